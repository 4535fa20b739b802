// Stand-in for Play services' certificate lookup response parcel (obfuscated name zzq, outside
// code) that app.internal.CertificateApiProxy reads: the verdict and an error message.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzq {
    public static final Parcelable.Creator<zzq> CREATOR = new Parcelable.Creator<zzq>() {
        @Override
        public zzq createFromParcel(Parcel parcel) {
            // Reads a bare int and string, not the SafeParcel layout that Play services uses.
            return new zzq(parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };

    public final boolean result;
    public final String errorMessage;

    public zzq(boolean result, String errorMessage) {
        this.result = result;
        this.errorMessage = errorMessage;
    }
}
