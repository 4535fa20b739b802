// Stand-in for Google's measurement event (obfuscated zzau): name, parameters, origin and
// timestamp. Only the members the project's measurement code calls.
package com.google.android.gms.measurement.internal;

public final class zzau implements android.os.Parcelable {
    public final String OooOo0O;
    public final zzas OooOo0o;
    public final String OooOo;
    public final long OooOoO0;

    public zzau(String name, zzas params, String origin, long timestamp) {
        this.OooOo0O = name;
        this.OooOo0o = params;
        this.OooOo = origin;
        this.OooOoO0 = timestamp;
    }

    /** The same event at another time. */
    public zzau(zzau event, long timestamp) {
        this(event.OooOo0O, event.OooOo0o, event.OooOo, timestamp);
    }

    public static final android.os.Parcelable.Creator<zzau> CREATOR = new app.measurement.EventCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        app.measurement.EventCreator.write(this, parcel, flags);
    }
}
