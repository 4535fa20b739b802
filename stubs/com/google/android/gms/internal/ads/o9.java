package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag registry (obfuscated name o9): the flags the project reads,
 * with their defaults. OooO00o(context) is the registry's start; there is no server to read
 * flag values from here, so the defaults stay.
 */
public final class o9 {
    /** Whether MobileAds may start on a background thread. */
    public static final e9 o0OOOo0O = new e9("gads:init:init_on_bg_thread", false);

    public static void OooO00o(Context context) {
    }
}
