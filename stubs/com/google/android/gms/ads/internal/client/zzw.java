package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's ad-config parcel (zzw) that carries an app-open ad's orientation. */
public final class zzw {
    public final int orientation;

    public zzw(int orientation) {
        this.orientation = orientation;
    }
}
