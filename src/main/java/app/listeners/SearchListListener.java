/*
 * List-adapter callback used by VideoSearchFragment in which only plain item clicks do anything,
 * opening the clicked video's menu. The selection started, changed and cleared callbacks are
 * empty, so multi-select on that list triggers nothing here.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.fragment.video.VideoSearchFragment;

import java.util.ArrayList;

import app.model.VideoBean;

public final class SearchListListener implements VideoListAdapter.OnListItemListener {
    public final VideoSearchFragment fragment;

    public SearchListListener(VideoSearchFragment videoSearchFragment) {
        this.fragment = videoSearchFragment;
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
