/*
 * Handles clicks on the skip button of the full-window overlay from
 * PlayVideoActivity.addOverlayView: it detaches that overlay from the window's decor view and
 * starts another native ad load, ignoring any failure.
 */
package free.download.videoplayer.videodownloader.fragment;

import app.util.FileOpener;

import android.view.View;
import android.view.ViewGroup;

class PlayVideoActivity$1 implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public PlayVideoActivity$1(final PlayVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        try {
            ViewGroup overlayParent = (ViewGroup) activity.getWindow().getDecorView();
            overlayParent.removeView(activity.overlayView);
            activity.loadNativeAd2(FileOpener.PLAYER_AD_ID);
        } catch (Throwable ignored) {
        }
    }
}
