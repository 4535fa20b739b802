package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's ChaCha20-Poly1305 key variant (obfuscated name ml1): how an
 * output is prefixed, under its name.
 */
public final class ml1 {
    public static final ml1 OooO0O0 = new ml1("TINK");
    public static final ml1 OooO0OO = new ml1("CRUNCHY");
    public static final ml1 OooO0Oo = new ml1("NO_PREFIX");

    /**
     * This stub has no toString override, so printing a variant gives Object's default text,
     * unlike the crypto library's Variant, whose toString returns this name.
     */
    public final String OooO00o;

    private ml1(String name) {
        this.OooO00o = name;
    }
}
