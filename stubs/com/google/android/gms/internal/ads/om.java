package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's error reporter (obfuscated name om): with no server to report to,
 * an error is logged.
 */
public final class om {
    private static final om INSTANCE = new om();

    public static om OooO00o(Context context) {
        return INSTANCE;
    }

    public void OooO0Oo(String tag, Throwable error) {
        kr.OooO0o0(tag, error);
    }
}
