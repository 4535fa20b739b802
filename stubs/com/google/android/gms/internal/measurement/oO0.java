package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's immutable byte string (obfuscated name oO0). Only the members
 * the project calls.
 */
public final class oO0 {
    private final byte[] bytes;

    public oO0(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The length. */
    public int OooO() {
        return bytes.length;
    }

    /** The byte at index i. */
    public byte OooO0o(int i) {
        return bytes[i];
    }
}
