/*
 * Connects a video list fragment, its sort popup and that popup's adapter. When a row is tapped,
 * its position becomes the fragment's sort type and is passed to the adapter and to sortVideos.
 */
package sorting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;
import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

/**
 * A tap on a row of the folder list's sort popup: closes the popup, stores and highlights the
 * choice and re-sorts the folder's videos with it.
 */
public final class SortItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoListFragment fragment;
    public final SortMenuPopup popup;
    public final SortAdapter adapter;

    public SortItemClickListener(VideoListFragment fragment, SortMenuPopup popup, SortAdapter adapter) {
        this.fragment = fragment;
        this.popup = popup;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        popup.dismiss();
        // sortType is written before sorting, so it already holds the new order while sortVideos
        // runs. The row position is the sort value itself.
        fragment.sortType = i;
        adapter.setSelectedPosition(i);
        fragment.sortVideos(i);
    }
}
