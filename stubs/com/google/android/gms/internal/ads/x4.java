package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's shingle hasher (obfuscated name x4): turns a text shingle into the bytes
 * written to a signature. Only the member the project calls.
 */
public abstract class x4 {
    public abstract byte[] OooO0O0(String shingle);
}
