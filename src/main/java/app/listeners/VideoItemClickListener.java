/*
 * Opens the player for an entry tapped in VideoItemFragment's main list. Positions with no item
 * and ad entries are skipped.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import app.model.DownloadInfo;
import app.model.VideoBean;

public final class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoItemFragment videoItemFragment;

    public VideoItemClickListener(VideoItemFragment videoItemFragment) {
        this.videoItemFragment = videoItemFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoItemFragment videoItemFragment = this.videoItemFragment;
        VideoBean videoBean = (VideoBean) videoItemFragment.adapter.getItem(i);
        if (videoBean == null) {
            return;
        }
        // An entry counts as an ad when its itemType equals the ordinal of
        // DownloadInfo.DownloadEntryKind.AD. Tapping such an entry does nothing.
        if (videoBean.itemType == DownloadInfo.DownloadEntryKind.AD.ordinal()) {
            return;
        }
        videoItemFragment.openVideoPlayer(videoBean, false);
    }
}
