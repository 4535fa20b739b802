/*
 * Click handler that closes the owning WebMainFragment's dialog, read from its dialog field at
 * click time, so that field must be set first.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

class DialogDismissListener implements android.view.View.OnClickListener {

    public final   WebMainFragment  fragment;
    public DialogDismissListener(WebMainFragment webMainFragment) {
     fragment = webMainFragment ;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog.dismiss();
    }
}
