/*
 * Pushes an observed list into one of two fragments chosen by type. For type 1 the list goes
 * through insertAds into a DownloadTypeFragment's adapter. Any other type replaces a
 * PrivateSpaceFragment's item lists and refreshes its adapter.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import free.download.videoplayer.videodownloader.fragment.download.DownloadTypeFragment;
import free.download.videoplayer.videodownloader.fragment.video.PrivateSpaceFragment;

import java.util.List;


/**
 * Shared callback: the target's type depends on the callback in use and on {@code type}.
 */
public final class FragmentListUpdater implements Observer {

    /**
     * Only 1 is matched in onChanged, so every other value, including 0, takes the
     * PrivateSpaceFragment path.
     */
    public final int type;
    /**
     * Must agree with type, or the cast in onChanged throws ClassCastException.
     */
    public final Object fragment;

    public FragmentListUpdater(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object notAppWhiteList) {
        switch (type) {
            case 1:
                DownloadTypeFragment downloadTypeFragment = (DownloadTypeFragment)fragment;
                downloadTypeFragment.adapter.setNewData(downloadTypeFragment.insertAds((List) notAppWhiteList));
                return;
            default:
                PrivateSpaceFragment privateSpaceFragment = (PrivateSpaceFragment)fragment;
                privateSpaceFragment.videoItems = (List) notAppWhiteList;
                // sourceItems and videoItems end up as the same list object, so a change made
                // through one shows through the other.
                privateSpaceFragment.sourceItems = privateSpaceFragment.videoItems;
                privateSpaceFragment.adapter.setNewData(privateSpaceFragment.videoItems);
        }
    }
}
