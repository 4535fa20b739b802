package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' Scope: one OAuth scope URI. Its parcel reader is the project's
 * ScopeCreator.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new common.api.internal.ScopeCreator();

    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always throws here; Play services' Scope writes its version and URI.
        throw new UnsupportedOperationException("Scope is only read from a parcel here");
    }
}
