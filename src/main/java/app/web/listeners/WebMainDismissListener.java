/*
 * Reacts to a dialog closing by calling updateCurrentWeb(false, true) on the WebMainFragment it
 * was built with; the dialog itself is not inspected.
 */
package app.web.listeners;

import android.content.DialogInterface;

import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;

public final class WebMainDismissListener implements DialogInterface.OnDismissListener {

    public final WebMainFragment mainFragment;

    public WebMainDismissListener(WebMainFragment webMainFragment) {
        this.mainFragment = webMainFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = WebMainFragment.sessionCounter;
        this.mainFragment.updateCurrentWeb(false, true);
    }

}
