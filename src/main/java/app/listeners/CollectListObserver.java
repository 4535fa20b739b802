/*
 * Feeds each list emitted by the observed source into CollectFragment and hands it to the
 * fragment's adapter to redraw.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import free.download.videoplayer.videodownloader.fragment.video.CollectFragment;

import java.util.List;

public final class CollectListObserver implements Observer {
    public final CollectFragment collectFragment;

    public CollectListObserver(CollectFragment collectFragment) {
        this.collectFragment = collectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        CollectFragment collectFragment = this.collectFragment;
        collectFragment.items = list;
        // items and selectedVideos now point to the same list object, so a change made through
        // either field shows through the other.
        collectFragment.selectedVideos = list;
        collectFragment.adapter.setNewData(list);
    }
}
