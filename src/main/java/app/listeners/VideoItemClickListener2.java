/*
 * Row-click handler for the list in VideoItemFragment. It reads the clicked item from the
 * fragment's listAdapter and ignores null and ad rows. In selection mode it toggles that row's
 * selection; otherwise it opens the video in the player.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import app.model.DownloadInfo;
import app.model.VideoBean;

public final class VideoItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final VideoItemFragment fragment;

    public VideoItemClickListener2(VideoItemFragment videoItemFragment) {
        this.fragment = videoItemFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoItemFragment videoItemFragment = fragment;
        VideoBean videoBean = (VideoBean) videoItemFragment.listAdapter.getItem(i);
        // A null item ends the click before any of its fields are read.
        if (videoBean == null) {
            return;
        }
        // Ad entries are not clickable
        if (videoBean.itemType == DownloadInfo.DownloadEntryKind.AD.ordinal()) {
            return;
        }
        VideoListAdapter videoListAdapter = videoItemFragment.listAdapter;
        // The mode flag is read at click time, so the same tap either selects or plays depending
        // on the adapter's current state.
        if (videoListAdapter.selectionMode) {
            videoListAdapter.toggleSelection(i);
        } else {
            videoItemFragment.openVideoPlayer(videoBean, false);
        }
    }
}
