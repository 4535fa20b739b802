/*
 * A plain holder here, not a Parcelable as in Play services.
 */
package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' ClientIdentity parcel (caller uid and package).
 */
public final class ClientIdentity {
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
