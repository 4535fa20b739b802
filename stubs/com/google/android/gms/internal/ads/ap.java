package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stand-in for the ads SDK's rewarded-interstitial load callback (obfuscated name ap): hands the
 * loaded ad, or why the load failed, to the app's load callback.
 */
public final class ap implements to {
    private final ui0 callback;
    private final bp ad;

    public ap(ui0 callback, bp ad) {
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
