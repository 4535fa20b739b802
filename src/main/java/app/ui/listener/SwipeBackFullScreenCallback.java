/*
 * Handles full-screen ad events for a swipe-back fragment: it logs them, reports clicks to
 * FileOpener.logClick, and clears the fragment's interstitialAd when the ad is dismissed or fails
 * to show.
 */
package app.ui.listener;

import android.util.Log;

import app.ads.BaseTask;

import app.util.FileOpener;

public final class SwipeBackFullScreenCallback extends BaseTask {

    public final SwipeBackFragmentAdLoadCallback owner;

    public SwipeBackFullScreenCallback(SwipeBackFragmentAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onShown() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void onClicked() {
        FileOpener.logClick();
    }

    @Override
    public final void onDismissed() {
        owner.fragment.interstitialAd = null;
        // Only a dismissal calls onSwipeBackHook; a show failure just clears the ad.
        owner.fragment.onSwipeBackHook();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onShowFailed() {
        owner.fragment.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }
}
