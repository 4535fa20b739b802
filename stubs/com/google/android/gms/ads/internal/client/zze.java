package com.google.android.gms.ads.internal.client;

import adload.LoadError;

/**
 * Stand-in for the ads SDK's error parcel (zze) handed to an ad listener when a load fails;
 * o000oOoO() turns it into the public LoadError.
 */
public final class zze implements android.os.Parcelable {
    public final int code;
    public final String message;
    public final String domain;

    public zze(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public LoadError o000oOoO() {
        return new LoadError(code, message, domain);
    }

    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override
        public zze createFromParcel(android.os.Parcel source) {
            return new zze(source.readInt(), source.readString(), source.readString());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(domain);
    }
}
