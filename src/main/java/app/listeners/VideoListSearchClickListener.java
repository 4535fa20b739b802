/*
 * Item-click handler for VideoListFragment's grid that takes the clicked position's item from the
 * fragment's gridAdapter and opens it in the video player. It has no selection-mode branch, so
 * each tap goes straight to openVideoPlayer.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

import app.model.VideoBean;

public final class VideoListSearchClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoListFragment fragment;

    public VideoListSearchClickListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoListFragment videoListFragment = fragment;
        videoListFragment.openVideoPlayer((VideoBean) videoListFragment.gridAdapter.getItem(i), false);
    }
}
