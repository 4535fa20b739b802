package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's adapter-response parcel (zzu): which mediation adapter answered a
 * request. No adapters answer here, so it carries nothing.
 */
public final class zzu implements Parcelable {
    public static final Creator<zzu> CREATOR = new Creator<zzu>() {
        @Override
        public zzu createFromParcel(Parcel source) {
            return new zzu();
        }

        @Override
        public zzu[] newArray(int size) {
            return new zzu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
