package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's rewarded-interstitial load callback (obfuscated name ap): the rewarded
 * one (wo) for the app's rewarded-interstitial load callback.
 */
public final class ap extends wo {

    public ap(ui0 callback, bp ad) {
        super(callback, ad);
    }
}
