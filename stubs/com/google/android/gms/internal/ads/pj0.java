package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal helper provider (obfuscated name pj0). */
public final class pj0 implements i02 {
    private final oj0 helper;

    public pj0(oj0 helper) {
        this.helper = helper;
    }

    @Override
    public oj0 OooO0O0() {
        return helper;
    }
}
