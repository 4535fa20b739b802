package app.download.ui;

import androidx.lifecycle.Observer;

import free.download.videoplayer.videodownloader.fragment.download.DownloadTypeFragment;

import java.util.List;

import model.MediaItem;

/**
 * Every emission replaces the adapter's whole data set with the list returned by insertAds, so no
 * partial updates are made.
 */
public final class DownloadListObserver implements Observer<List<MediaItem>> {

    public final DownloadTypeFragment fragment;

    public DownloadListObserver(DownloadTypeFragment downloadTypeFragment) {
        this.fragment = downloadTypeFragment;
    }

    @Override
    public final void onChanged(List<MediaItem> mediaItems) {
        List<MediaItem> list = mediaItems;
        DownloadTypeFragment frag = this.fragment;
        frag.adapter.setNewData(frag.insertAds(list));
    }
}
