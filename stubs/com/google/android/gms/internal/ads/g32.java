package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK holder (obfuscated name g32) whose p50 ads.signature.RollingHashSignature reads.
 */
public class g32 {
    public p50 OooO00o;
}
