package com.google.android.gms.internal.ads;

/** Stand-in for the crypto library's byte sequence (obfuscated name xs1): a copy of the bytes. */
public final class xs1 {
    private final byte[] bytes;

    private xs1(byte[] bytes) {
        this.bytes = bytes;
    }

    public static xs1 OooO00o(byte[] bytes) {
        return new xs1(bytes.clone());
    }
}
