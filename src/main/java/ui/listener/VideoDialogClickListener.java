/*
 * Dialog click handler for VideoFragment that opens a new DownloadMainFragment through the parent
 * fragment, whichever button was pressed.
 */
package ui.listener;

import android.content.DialogInterface;

import navigation.BrowserHost;

import free.download.videoplayer.videodownloader.fragment.discover.VideoFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;

public final class VideoDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoFragment fragment;

    public VideoDialogClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The parent fragment must implement BrowserHost or the cast throws ClassCastException; a
        // fragment without a parent fails with NullPointerException.
        DownloadMainFragment downloadMainFragmentNewInstance = DownloadMainFragment.newInstance(true);
        ((BrowserHost) this.fragment.getParentFragment()).showFragment(downloadMainFragmentNewInstance);
    }
}
