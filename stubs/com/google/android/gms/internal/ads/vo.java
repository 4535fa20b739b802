package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.rewarded.load.RewardedAd;
import app.ads.client.LocalRewardedAdLoader;

/**
 * Stand-in for the ads SDK's RewardedAd implementation (obfuscated name vo): OooO00o is where it
 * loads (in the SDK the rewarded ad in Google Play services, here LocalRewardedAdLoader),
 * OooO0O0 its context.
 */
public final class vo extends RewardedAd {
    public final ko OooO00o;
    public final Context OooO0O0;

    public vo(Context context, String adUnitId) {
        super(adUnitId);
        this.OooO0O0 = context;
        this.OooO00o = new LocalRewardedAdLoader(adUnitId);
    }
}
