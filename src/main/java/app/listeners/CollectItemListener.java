/*
 * Connects the collection list's item events to CollectFragment. A tap on an item opens that
 * video's menu. The three selection callbacks have empty bodies, so starting, changing or clearing
 * a selection gets no reaction here.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.fragment.video.CollectFragment;

import java.util.ArrayList;

import app.model.VideoBean;

public final class CollectItemListener implements VideoListAdapter.OnListItemListener {
    public final CollectFragment collectFragment;

    public CollectItemListener(CollectFragment collectFragment) {
        this.collectFragment = collectFragment;
    }

    @Override
    public final void onItemClick(VideoBean videoBean) {
        this.collectFragment.showVideoMenu(videoBean);
    }

    @Override
    public final void onSelectionCleared() {
    }

    @Override
    public final void onSelectionChanged(ArrayList arrayList) {
    }

    @Override
    public final void onSelectionStarted() {
    }
}
