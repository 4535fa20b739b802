package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video event listener (obfuscated name da): told an event with one value. */
public interface da {
    void OooO0O0(String event, String value);
}
