package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' app-set request parcel (two strings), read by ParcelablePairCreator
 * and written in the SafeParcel layout when the app-set service is asked for the id.
 */
public final class zza implements Parcelable {
    public final String version;
    public final String packageName;

    public zza(String version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginField(dest, 20293);
        writeString(dest, 1, version);
        writeString(dest, 2, packageName);
        endField(dest, start);
    }

    private static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = beginField(dest, id);
            dest.writeString(value);
            endField(dest, start);
        }
    }

    /** Writes a header with the size to follow and returns where the field's data starts. */
    private static int beginField(Parcel dest, int id) {
        dest.writeInt(0xffff0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void endField(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
