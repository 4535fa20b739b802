/*
 * Sort-menu callback for VideoListFragment that logs the chosen index, stores it as the fragment's
 * sortType, re-sorts the fragment's videos with it and then dismisses the popup. The index is
 * passed through unchanged, so it has to match the sort codes that sortVideos expects.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;
import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

import logging.Logger;

public final class SortMenuListener implements SortAdapter.OnItemClickListener {
    public final VideoListFragment fragment;
    public final SortMenuPopup sortPopup;

    public SortMenuListener(VideoListFragment fragment,
                                  SortMenuPopup sortPopup) {
        this.fragment = fragment;
        this.sortPopup = sortPopup;
    }

    @Override
    public final void onItemClick(int i) {
        int defaultMode = VideoListFragment.DEFAULT_MODE;
        VideoListFragment videoListFragment = fragment;
        videoListFragment.getClass();
        Logger.log("setOnCheckListener: " + i);
        videoListFragment.sortType = i;
        videoListFragment.sortVideos(i);
        sortPopup.dismiss();
    }
}
