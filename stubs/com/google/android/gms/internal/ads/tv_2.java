package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's string consumer (obfuscated name tv_2).
 */
public interface tv_2 {
    void OooO00o(String value);
}
