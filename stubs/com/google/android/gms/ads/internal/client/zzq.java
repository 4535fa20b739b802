package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's ad-size parcel (zzq); nothing uses its content here. */
public final class zzq implements android.os.Parcelable {
    /** The size of an app-open ad. */
    public static zzq OoooO() {
        return new zzq();
    }

    // Appended: read from a parcel by ClientApiStub; it carries no fields here.
    public static final Creator<zzq> CREATOR = new Creator<zzq>() {
        @Override
        public zzq createFromParcel(android.os.Parcel in) {
            return new zzq();
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
