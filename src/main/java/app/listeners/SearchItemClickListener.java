/*
 * Item-click handler for search results. It reads the item at the clicked position from the
 * fragment's searchAdapter rather than from the adapter argument, and passes it to openVideoPlayer
 * with false as the second argument.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.video.VideoSearchFragment;

import app.model.VideoBean;

public final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoSearchFragment fragment;

    public SearchItemClickListener(VideoSearchFragment videoSearchFragment) {
        this.fragment = videoSearchFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoSearchFragment videoSearchFragment = fragment;
        videoSearchFragment.openVideoPlayer((VideoBean) videoSearchFragment.searchAdapter.getItem(i), false);
    }
}
