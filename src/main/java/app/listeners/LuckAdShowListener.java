/*
 * Handles the display events of LuckActivity's rewarded ad. The shown and show-failed events only
 * log. Dismissal is the one event that changes the activity's state.
 */
package app.listeners;

import app.ads.BaseTask;

import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import logging.Logger;

import app.media.PrefsHelper;

public final class LuckAdShowListener extends BaseTask {
    public final LuckActivity luckActivity;

    public LuckAdShowListener(LuckActivity luckActivity) {
        this.luckActivity = luckActivity;
    }

    @Override
    public final void onShown() {
        Logger.log("Ad was shown.");
    }

    @Override
    public final void onDismissed() {
        Logger.log("Ad was dismissed.");
        LuckActivity luckActivity = this.luckActivity;
        // Clearing adLoader2 drops the finished ad. If the reward callback set isLocked, 200 coins
        // are credited, the coin text is refreshed and the reward popup is shown. isLocked is then
        // reset, so one ad pays the bonus at most once.
        luckActivity.adLoader2 = null;
        if (luckActivity.isLocked) {
            PrefsHelper.addCoins(200);
            luckActivity.updateCoinsText();
            luckActivity.showRewardPopup(200, true);
        }
        luckActivity.isLocked = false;
    }

    @Override
    public final void onShowFailed() {
        Logger.log("Ad failed to show.");
    }
}
