/*
 * Handles taps on the status list. In selection mode a tap toggles that row's selection, and
 * otherwise it opens the row's VideoBean in the player.
 */
package app.ui.status;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;

import app.model.VideoBean;

public final class StatusItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final StatusSaverFragment fragment;

    public StatusItemSelectListener(StatusSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The mode is checked on every tap, so the same row either toggles or plays depending on
        // the adapter's current state.
        if (fragment.videoListAdapter.selectionMode) {
            fragment.videoListAdapter.toggleSelection(i);
        } else {
            fragment.openVideoPlayer((VideoBean) fragment.videoListAdapter.getItem(i), false);
        }
    }
}
