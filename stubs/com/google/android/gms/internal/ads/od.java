package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's native-ad-loaded listener interface (obfuscated name od).
 */
public interface od {
    void onNativeAdLoaded(nl nativeAd);
}
