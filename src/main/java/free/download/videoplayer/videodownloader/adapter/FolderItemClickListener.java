/*
 * Handles taps on the small video grid inside one folder row: a tap either plays the tapped video
 * or, on the overflow cell, opens a full list of the folder. The folder adapter, the folder's
 * video list, the folder bean and the inner grid adapter are all fixed at construction. Playback
 * and navigation both go through the video folder fragment reached through the folder adapter's
 * click listener, so nothing happens while that listener is null.
 */
package free.download.videoplayer.videodownloader.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.MainFragment;
import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

import java.util.List;

import app.model.FolderBean;
import app.model.VideoBean;

import app.listeners.FolderAdapterListener;

public final class FolderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FolderAdapter folderAdapter;
    /**
     * The folder's full video list; its size, not the grid's item count, decides whether position
     * 3 is the overflow cell.
     */
    public final List itemList;
    public final FolderBean item;
    public final FolderItemAdapter itemAdapter;

    public FolderItemClickListener(FolderAdapter folderAdapter, List itemList, FolderBean item, FolderItemAdapter itemAdapter) {
        this.folderAdapter = folderAdapter;
        this.itemList = itemList;
        this.item = item;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (folderAdapter.folderClickListener != null) {
            // With more than four videos the fourth cell opens the whole folder list.
            if (itemList.size() <= 4 || position != 3) {
                // For example, with 3 videos every position plays; with 7 videos positions 0 to 2
                // play and position 3 opens the list.
                VideoBean video = (VideoBean) itemAdapter.getItem(position);
                ((FolderAdapterListener) folderAdapter.folderClickListener).videoFolderFragment.openVideoPlayer(video, false);
            } else {
                // The main fragment is taken as the parent of the parent of the video folder
                // fragment, so the cast fails with ClassCastException if that nesting is
                // different.
                MainFragment mainFragment = (MainFragment) ((FolderAdapterListener) folderAdapter.folderClickListener).videoFolderFragment.getParentFragment().getParentFragment();
                VideoListFragment videoListFragment = new VideoListFragment();
                Bundle bundle = new Bundle();
                // The folder bean is passed under the "item" key, so the list fragment has to read
                // that same key.
                bundle.putSerializable("item", item);
                videoListFragment.setArguments(bundle);
                mainFragment.startFragment(videoListFragment);            }        }
    }
}
