package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

import app.ads.client.AdLoadCallback;

/**
 * Stand-in for the ads SDK's rewarded-ad load callback (obfuscated name wo): hands the loaded ad,
 * or why the load failed, to the app's load callback. The rewarded-interstitial one (ap) is the same.
 */
public class wo implements to {
    private final AdLoadCallback callback;
    private final Object ad;

    public wo(AdLoadCallback callback, Object ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onRewardedAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }

    @Override
    public void onRewardedAdFailedToLoad(zze error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error.o000oOoO());
        }
    }
}
