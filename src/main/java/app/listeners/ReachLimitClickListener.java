/*
 * Built with the reach-limit popup it belongs to. Its click handler dismisses that popup and does
 * nothing else: no coins, chances or preferences change.
 */
package app.listeners;

import android.view.View;

import free.download.videoplayer.videodownloader.dialog.ReachLimitPopup;
import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

public final class ReachLimitClickListener implements View.OnClickListener {
    public final ReachLimitPopup reachLimitPopup;

    public ReachLimitClickListener(ReachLimitPopup reachLimitPopup) {
        this.reachLimitPopup = reachLimitPopup;
    }

    @Override
    public final void onClick(View view) {
        int i = LuckActivity.DEFAULT_VALUE;
        this.reachLimitPopup.dismiss();
    }
}
