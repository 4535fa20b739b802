package com.google.android.gms.internal.ads;

import app.ads.client.AdLoadCallback;

/**
 * Stand-in for the ads SDK's RewardedInterstitialAdLoadCallback (obfuscated name ui0): the app's
 * answer to a rewarded interstitial load.
 */
public abstract class ui0 extends AdLoadCallback {
}
