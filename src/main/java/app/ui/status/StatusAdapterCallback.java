/*
 * Reacts to list-adapter events for the status fragment. A tap stores the tapped VideoBean in the
 * fragment's viewModeListener field and opens its menu, while the three selection callbacks do
 * nothing.
 */
package app.ui.status;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;

import java.util.ArrayList;

import app.model.VideoBean;

public final class StatusAdapterCallback implements VideoListAdapter.OnListItemListener {
    public final StatusSaverFragment fragment;

    public StatusAdapterCallback(StatusSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(VideoBean videoBean) {
        // This is set before showVideoMenu runs, so the field already holds this item during that
        // call.
        fragment.viewModeListener = videoBean;
        fragment.showVideoMenu(videoBean);
    }

    @Override
    public final void onSelectionChanged(ArrayList list) {
    }

    @Override
    public final void onSelectionStarted() {
    }

    @Override
    public final void onSelectionCleared() {
    }
}
