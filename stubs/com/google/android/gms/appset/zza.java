package com.google.android.gms.appset;

/**
 * Stand-in for Play services' app-set request parcel, read by ParcelablePairCreator.
 */
public final class zza {
    public final String version;
    public final String packageName;

    public zza(String version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }
}
