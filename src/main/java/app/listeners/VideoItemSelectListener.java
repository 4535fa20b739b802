/*
 * Passes the video grid adapter's item action to VideoItemFragment, which shows the options menu
 * for that video, the same way CollectItemListener does for the collection list.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.VideoGridAdapter;
import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import app.model.VideoBean;

public final class VideoItemSelectListener implements VideoGridAdapter.OnGridItemListener {
    public final VideoItemFragment videoItemFragment;

    public VideoItemSelectListener(VideoItemFragment videoItemFragment) {
        this.videoItemFragment = videoItemFragment;
    }

    @Override
    public final void onItemAction(VideoBean videoBean) {
        this.videoItemFragment.showVideoMenu(videoBean);
    }
}
