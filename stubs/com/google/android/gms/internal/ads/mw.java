package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's per-context component factory (obfuscated name mw). */
public final class mw {
    private mw() {
    }

    /** The component for a context, adapter creator and client version. */
    public static px OooO0OO(Context context, yi adapterCreator, int version) {
        return new px(context);
    }
}
