package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' sign-in options extension parcel, read by ExtensionParcelableCreator.
 */
public final class GoogleSignInOptionsExtensionParcelable implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new parcel.ExtensionParcelableCreator();

    public final int OooOo0O;
    public final int OooOo0o;
    public final Bundle OooOo;

    public GoogleSignInOptionsExtensionParcelable(int OooOo0O, int OooOo0o, Bundle OooOo) {
        this.OooOo0O = OooOo0O;
        this.OooOo0o = OooOo0o;
        this.OooOo = OooOo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always throws here, while Play services' GoogleSignInOptionsExtensionParcelable writes
        // its fields to the parcel.
        throw new UnsupportedOperationException("only read from a parcel here");
    }
}
