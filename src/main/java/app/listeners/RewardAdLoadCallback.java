/*
 * Handles the result of loading a rewarded ad for LuckActivity. On failure it logs the error,
 * clears the activity's adLoader2 and closes any waiting dialog. On success it stores the ad,
 * closes the dialog, shows the ad with a RewardEarnedListener and attaches a LuckAdShowListener
 * for its display events.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import adload.LoadError;
import ads.rewarded.load.RewardedAd;

import app.interstitial.BaseEventHandler;

import logging.Logger;

public final class RewardAdLoadCallback extends BaseEventHandler {
    public final LuckActivity luckActivity;

    public RewardAdLoadCallback(LuckActivity luckActivity) {
        this.luckActivity = luckActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        Logger.logFormat(loadError.message, new Object[0]);
        LuckActivity luckActivity = this.luckActivity;
        luckActivity.adLoader2 = null;
        Dialog dialog = luckActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        LuckActivity luckActivity = this.luckActivity;
        luckActivity.adLoader2 = rewardedAd;
        Logger.log("Ad was loaded.");
        Dialog dialog = luckActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // adLoader2 was just set from the cast result, so the fallback log below runs only when
        // the loaded object is null.
        if (luckActivity.adLoader2 != null) {
            luckActivity.adLoader2.show(luckActivity, new RewardEarnedListener(luckActivity));
            luckActivity.adLoader2.setCallback(new LuckAdShowListener(luckActivity));
            return;
        }
        Log.d("TAG", "The rewarded ad wasn't loaded yet.");
    }
}
