package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad response type (obfuscated name rq); carries nothing here. */
public final class rq {
    // App settings use it too (AppSettingsHandler): the settings JSON and when it was last checked.
    public String OooO0o0;
    public long OooO0o;

    public rq() {
    }

    public rq(String json, long time) {
        OooO0o0 = json;
        OooO0o = time;
    }
}
