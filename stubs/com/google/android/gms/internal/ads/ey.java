package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's ad loader (obfuscated name ey) that ads.adapter.AdLoaderFactory builds: it
 * keeps the adapter, context and ad unit id it was built for.
 */
public class ey {
    public final px OooO00o;
    public final Context OooO0O0;
    public final String OooO0OO;

    public ey(px adapter, Context context, String adUnitId) {
        this.OooO00o = adapter;
        this.OooO0O0 = context;
        this.OooO0OO = adUnitId;
    }
}
