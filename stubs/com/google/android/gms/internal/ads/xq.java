package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.AdPreferences;

/**
 * Stand-in for the ads SDK's exception reporter (obfuscated name xq), ModuleRegistry.clickTracker:
 * with no server to report to, an exception is written to the log under the place it came from.
 * It holds the SDK's shared preferences and the context it was started with (none until then).
 */
public final class xq {
    public Context context;
    private final AdPreferences preferences = new AdPreferences();

    public AdPreferences getPreferences() {
        return preferences;
    }

    public void reportException(String where, Throwable t) {
        kr.OooO0o0(where, t);
    }

    public void logException(String where, Throwable t) {
        kr.OooO0o0(where, t);
    }

    public void report(String where, Throwable t) {
        kr.OooO0o0(where, t);
    }
}
