/*
 * Opens the player for an entry tapped in VideoItemFragment's play-list adapter, which is a
 * separate adapter from the main list's.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import app.model.VideoBean;

public final class VideoItemPlayClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoItemFragment videoItemFragment;

    public VideoItemPlayClickListener(VideoItemFragment videoItemFragment) {
        this.videoItemFragment = videoItemFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoItemFragment videoItemFragment = this.videoItemFragment;
        // No null or ad check happens here, so whatever getItem returns for position i goes
        // straight to openVideoPlayer.
        videoItemFragment.openVideoPlayer((VideoBean) videoItemFragment.playAdapter.getItem(i), false);
    }
}
