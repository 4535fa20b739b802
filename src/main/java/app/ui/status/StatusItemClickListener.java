/*
 * Opens the player for a tapped grid cell. The VideoBean is looked up by position in the
 * fragment's grid adapter and passed to openVideoPlayer with false as the second argument.
 */
package app.ui.status;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;

import app.model.VideoBean;

public final class StatusItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StatusSaverFragment fragment;

    public StatusItemClickListener(StatusSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        fragment.openVideoPlayer((VideoBean) fragment.videoGridAdapter.getItem(i), false);
    }
}
