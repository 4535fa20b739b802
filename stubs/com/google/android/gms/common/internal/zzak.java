package com.google.android.gms.common.internal;

/**
 * Stand-in for a one-field Play services parcel, read by ZakCreator.
 */
public final class zzak {
    public final int versionCode;

    public zzak(int versionCode) {
        this.versionCode = versionCode;
    }
}
