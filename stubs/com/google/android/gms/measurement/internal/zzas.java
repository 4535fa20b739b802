// Stand-in for Google's measurement event-parameter holder (obfuscated zzas): a plain wrapper of
// a Bundle. Only the members the project's measurement code calls.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzas implements android.os.Parcelable {
    public final Bundle OooOo0O;

    public zzas(Bundle bundle) {
        this.OooOo0O = bundle;
    }

    /** A copy of the parameters, so callers can change it freely. */
    public final Bundle OoooO() {
        return new Bundle(this.OooOo0O);
    }

    /** The "value" parameter as a double; 0 when it is absent or not a double. */
    public final double o000oOoO() {
        return this.OooOo0O.getDouble("value");
    }

    @Override
    public final String toString() {
        return this.OooOo0O.toString();
    }

    public static final android.os.Parcelable.Creator<zzas> CREATOR = new app.measurement.BundleCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = parcelwriter.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        parcelwriter.SafeParcelWriter.writeBundle(parcel, 2, OoooO());
        parcelwriter.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
