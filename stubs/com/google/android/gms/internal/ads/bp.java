package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.client.LocalRewardedAdLoader;

/**
 * Stand-in for the ads SDK's RewardedInterstitialAd implementation (obfuscated name bp): OooO00o is
 * where it loads (here LocalRewardedAdLoader, as for vo), OooO0O0 its context.
 */
public final class bp {
    public final ko OooO00o;
    public final Context OooO0O0;

    public bp(Context context, String adUnitId) {
        this.OooO0O0 = context;
        this.OooO00o = new LocalRewardedAdLoader(adUnitId);
    }
}
