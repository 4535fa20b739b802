package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's measurement manager version (obfuscated name kw). */
public final class kw {
    public static final int OooOo0O = 1;

    private kw() {
    }
}
