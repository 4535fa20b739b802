package com.google.android.gms.internal.ads;

import appopen.Tracker;

/**
 * Stand-in for the ads SDK's app-open load listener wrapper (obfuscated name h5): the app's load
 * listener and the ad unit it loads for.
 */
public final class h5 {
    public final Tracker.LoadListener listener;
    public final String adUnitId;

    public h5(Tracker.LoadListener listener, String adUnitId) {
        this.listener = listener;
        this.adUnitId = adUnitId;
    }
}
