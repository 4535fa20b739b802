package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's error maker (obfuscated name a41): an error with its code and texts. */
public final class a41 extends Exception {
    public final int code;

    private a41(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public static a41 OooO0Oo(int code, String message, Throwable cause) {
        return new a41(code, message, cause);
    }
}
