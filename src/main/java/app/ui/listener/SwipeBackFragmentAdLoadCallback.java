/*
 * Receives the interstitial load result for a BaseSwipeBackFragment. On failure it logs the
 * message and clears fragment.interstitialAd. On success it stores the ad as a FragmentHost and
 * attaches a SwipeBackFullScreenCallback, which clears the field again when the ad ends.
 */
package app.ui.listener;

import app.ads.BaseTask;

import adload.LoadError;

import app.interstitial.BaseEventHandler;
import app.interstitial.FragmentHost;

import free.download.videoplayer.videodownloader.base.BaseSwipeBackFragment;

import logging.Logger;

public final class SwipeBackFragmentAdLoadCallback extends BaseEventHandler {
    public final BaseSwipeBackFragment fragment;
    public final BaseTask fullScreenCallback;

    public SwipeBackFragmentAdLoadCallback(BaseSwipeBackFragment fragment) {
        this.fragment = fragment;
        // Always null, so onAdLoaded always takes the else branch.
        this.fullScreenCallback = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        Logger.error(adError.message, new Object[0]);
        fragment.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Assigned before setCallback, which reads the field back.
        fragment.interstitialAd = (FragmentHost) ad;
        BaseTask callback = this.fullScreenCallback;
        if (callback != null) {
            fragment.interstitialAd.setCallback(callback);
        } else {
            fragment.interstitialAd.setCallback(new SwipeBackFullScreenCallback(this));
        }
    }
}
