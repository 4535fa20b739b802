/*
 * List-adapter callback for the private space screen that acts only on plain item clicks, which
 * open the video's menu in PrivateSpaceFragment. The three selection callbacks are empty, so
 * starting, changing or clearing a selection does nothing here.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.fragment.video.PrivateSpaceFragment;

import java.util.ArrayList;

import app.model.VideoBean;

public final class PrivateSpaceListListener implements VideoListAdapter.OnListItemListener {
    public final PrivateSpaceFragment fragment;

    public PrivateSpaceListListener(PrivateSpaceFragment privateSpaceFragment) {
        this.fragment = privateSpaceFragment;
    }

    @Override
    public final void onSelectionCleared() {
    }

    @Override
    public final void onItemClick(VideoBean videoBean) {
        fragment.showVideoMenu(videoBean);
    }

    @Override
    public final void onSelectionStarted() {
    }

    @Override
    public final void onSelectionChanged(ArrayList arrayList) {
    }
}
