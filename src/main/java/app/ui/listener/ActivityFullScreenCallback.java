/*
 * Reacts to a full-screen ad shown for an activity. It logs each event, reports clicks to
 * FileOpener.logClick, and clears the owning activity's adLoader reference when the ad is
 * dismissed or fails to show.
 */
package app.ui.listener;

import app.ads.BaseTask;

import app.util.FileOpener;

import logging.Logger;

public final class ActivityFullScreenCallback extends BaseTask {

    /**
     * The load callback whose activity this reacts on.
     */
    public final AdLoadActivityCallback owner;

    public ActivityFullScreenCallback(AdLoadActivityCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onShown() {
        Logger.debug("cha: onAdShowedFullScreenContent");
    }

    @Override
    public final void onClicked() {
        Logger.debug("cha: onAdClicked");
        FileOpener.logClick();
    }

    @Override
    public final void onDismissed() {
        owner.activity.adLoader = null;
        // Only a dismissal continues into onPrepare; a show failure just clears the ad.
        owner.activity.onPrepare();
        Logger.debug("cha: onAdDismissedFullScreenContent");
    }

    @Override
    public final void onShowFailed() {
        owner.activity.adLoader = null;
        Logger.error("cha:The ad failed to show.");
    }

    @Override
    public final void onImpression() {
        Logger.debug("cha: onAdImpression");
    }
}
