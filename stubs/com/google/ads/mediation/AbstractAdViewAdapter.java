package com.google.ads.mediation;

import app.interstitial.FragmentHost;

/**
 * Stand-in for the ads SDK's mediation adapter base: holds the interstitial its load listener hands
 * back. Only the member the project uses.
 */
public abstract class AbstractAdViewAdapter {
    public FragmentHost mInterstitialAd;
}
