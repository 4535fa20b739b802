package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's event context (obfuscated name t32): the time the event was taken.
 */
public final class t32 {
    public final long OooO00o = System.currentTimeMillis();
}
