package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal config provider (obfuscated name g50). */
public final class g50 implements i02 {
    private final f50 config;

    public g50(f50 config) {
        this.config = config;
    }

    @Override
    public f50 OooO0O0() {
        return config;
    }
}
