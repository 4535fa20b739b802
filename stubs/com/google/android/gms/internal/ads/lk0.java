package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal error (obfuscated name lk0), with its error code. */
public final class lk0 extends Exception {
    public final int code;

    public lk0(int code) {
        super("Signal error " + code);
        this.code = code;
    }
}
