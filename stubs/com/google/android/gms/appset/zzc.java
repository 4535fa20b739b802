package com.google.android.gms.appset;

/**
 * Stand-in for Play services' app-set id result parcel, read by ParcelableTupleCreator.
 */
public final class zzc implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<zzc> CREATOR = new app.set.parcel.ParcelableTupleCreator();

    public final String OooOo0O;
    public final int OooOo0o;

    public zzc(String OooOo0O, int OooOo0o) {
        this.OooOo0O = OooOo0O;
        this.OooOo0o = OooOo0o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Always throws here, unlike Play services parcel, which writes its fields.
        throw new UnsupportedOperationException("only read from a parcel here");
    }
}
