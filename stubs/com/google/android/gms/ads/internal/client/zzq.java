package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's ad-size parcel (zzq); nothing uses its content here. */
public final class zzq {
    /** The size of an app-open ad. */
    public static zzq OoooO() {
        return new zzq();
    }
}
