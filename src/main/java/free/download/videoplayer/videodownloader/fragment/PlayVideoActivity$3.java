/*
 * Handles clicks on the player's back button: it leaves float window mode if active, releases the
 * player and drops the pending delayed save, then cancels an ad load when a loader exists or
 * finishes otherwise.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.view.View;

class PlayVideoActivity$3 implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public PlayVideoActivity$3(final PlayVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        if (activity.video.isFloatWindow()) {
            activity.video.exitFloatWindow(0);
        }
        activity.video.release();
        activity.handler.removeCallbacks(activity.saveProgressTask);
        if (activity.adLoader != null) {
            activity.cancelAdLoad();
        } else {
            activity.finish();
        }
    }
}
