/*
 * Row-click handler for VideoListFragment's list: in selection mode a tap toggles that row's
 * selection, otherwise it opens the tapped video in the player. The item comes from the fragment's
 * listAdapter, not from the adapter argument, and the selectionMode flag is read at click time.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

import app.model.VideoBean;

public final class VideoListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoListFragment fragment;

    public VideoListItemClickListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoListFragment videoListFragment = fragment;
        VideoListAdapter videoListAdapter = videoListFragment.listAdapter;
        if (videoListAdapter.selectionMode) {
            videoListAdapter.toggleSelection(i);
        } else {
            videoListFragment.openVideoPlayer((VideoBean) videoListAdapter.getItem(i), false);
        }
    }
}
