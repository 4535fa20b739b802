/*
 * Observer that replaces the adapter's whole data set each time the download list changes. It
 * first passes the list through the fragment's insertAds, so the adapter receives the combined
 * list.
 */
package app.download.ui;

import androidx.lifecycle.Observer;

import free.download.videoplayer.videodownloader.fragment.download.DownloadTypeFragment;

import java.util.List;

import app.model.DownloadInfo;

public final class DownloadListObserver implements Observer<List<DownloadInfo>> {

    public final DownloadTypeFragment fragment;

    public DownloadListObserver(DownloadTypeFragment downloadTypeFragment) {
        this.fragment = downloadTypeFragment;
    }

    @Override
    public final void onChanged(List<DownloadInfo> mediaItems) {
        List<DownloadInfo> list = mediaItems;
        DownloadTypeFragment frag = this.fragment;
        frag.adapter.setNewData(frag.insertAds(list));
    }
}
