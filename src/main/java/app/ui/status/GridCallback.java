/*
 * Forwards the grid adapter's item-action event to the status fragment, which then shows the video
 * menu for the VideoBean the user acted on.
 */
package app.ui.status;

import free.download.videoplayer.videodownloader.adapter.VideoGridAdapter;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;

import app.model.VideoBean;

public final class GridCallback implements VideoGridAdapter.OnGridItemListener {
    public final StatusSaverFragment fragment;

    public GridCallback(StatusSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(VideoBean videoBean) {
        fragment.showVideoMenu(videoBean);
    }
}
