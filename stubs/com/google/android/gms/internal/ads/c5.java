package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's hashed shingle (obfuscated name c5): a rolling hash value with the shingle
 * text it came from.
 */
public final class c5 {
    public final long OooO00o;
    public final String OooO0O0;

    public c5(long hash, String shingle) {
        this.OooO00o = hash;
        this.OooO0O0 = shingle;
    }
}
