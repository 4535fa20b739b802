package com.google.android.gms.internal.ads;

/** Stand-in for the crypto library's secret key bytes (obfuscated name oO0O000). */
public final class oO0O000 {
    private final byte[] bytes;

    public oO0O000(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The key's length in bytes. */
    public int OooO0oO() {
        return bytes.length;
    }
}
