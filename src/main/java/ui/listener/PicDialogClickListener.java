/*
 * Dialog click handler for PicFragment that opens a new DownloadMainFragment through the parent
 * fragment, ignoring which button was pressed.
 */
package ui.listener;

import android.content.DialogInterface;

import navigation.BrowserHost;

import free.download.videoplayer.videodownloader.fragment.discover.PicFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;

public final class PicDialogClickListener implements DialogInterface.OnClickListener {
    public final PicFragment fragment;

    public PicDialogClickListener(PicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The parent fragment must implement BrowserHost, otherwise the cast throws
        // ClassCastException; with no parent the call fails with NullPointerException.
        DownloadMainFragment downloadMainFragmentNewInstance = DownloadMainFragment.newInstance(true);
        ((BrowserHost) this.fragment.getParentFragment()).showFragment(downloadMainFragmentNewInstance);
    }
}
