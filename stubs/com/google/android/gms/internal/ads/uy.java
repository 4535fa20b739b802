package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's ad-state sink (obfuscated name uy) that ads.signature.RollingHashSignature
 * hands a value to. It keeps the last value.
 */
public class uy {
    public int OooO00o;

    public void OooOo(int value) {
        this.OooO00o = value;
    }
}
