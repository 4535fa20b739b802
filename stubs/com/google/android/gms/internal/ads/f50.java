package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal config (obfuscated name f50): holds the signal request. */
public final class f50 {
    private final zzbun request;

    public f50(zzbun request) {
        this.request = request;
    }

    public zzbun OooO00o() {
        return request;
    }
}
