/*
 * Receives the interstitial load result for a BaseActivity. On failure it logs the message and
 * clears activity.adLoader; on success it stores the ad as a FragmentHost and attaches a
 * full-screen callback to it.
 */
package app.ui.listener;

import app.ads.BaseTask;

import adload.LoadError;

import app.interstitial.BaseEventHandler;
import app.interstitial.FragmentHost;

import free.download.videoplayer.videodownloader.base.BaseActivity;

import logging.Logger;

public final class AdLoadActivityCallback extends BaseEventHandler {

    public final BaseActivity activity;
    public final BaseTask fullScreenCallback;

    public AdLoadActivityCallback(BaseActivity activity) {
        this.activity = activity;
        // Always null from this constructor, so onAdLoaded always creates an
        // ActivityFullScreenCallback.
        this.fullScreenCallback = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        Logger.error(adError.message, new Object[0]);
        activity.adLoader = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The cast throws ClassCastException if the ad is not a FragmentHost.
        activity.adLoader = (FragmentHost) ad;
        BaseTask callback = this.fullScreenCallback;
        if (callback != null) {
            activity.adLoader.setCallback(callback);
        } else {
            activity.adLoader.setCallback(new ActivityFullScreenCallback(this));
        }
    }
}
