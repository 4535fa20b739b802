/*
 * Grid-adapter callback that passes an item action on a video straight to the owning
 * VideoListFragment, which shows that video's menu; it keeps no state besides the fragment
 * reference.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.VideoGridAdapter;
import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

import app.model.VideoBean;

public final class GridItemListener implements VideoGridAdapter.OnGridItemListener {
    public final VideoListFragment fragment;

    public GridItemListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public final void onItemAction(VideoBean videoBean) {
        fragment.showVideoMenu(videoBean);
    }
}
