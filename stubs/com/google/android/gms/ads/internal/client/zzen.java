package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's two-int-and-text info parcel (zzen) that ErrorInfoCreator reads and
 * LiteSdkInfoStub returns; written in the field-tagged layout ErrorInfoCreator parses.
 */
public final class zzen implements Parcelable {
    public final int first;
    public final int second;
    public final String text;

    public zzen(int first, int second, String text) {
        this.first = first;
        this.second = second;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = begin(dest, 20293);
        dest.writeInt(1 | 4 << 16);
        dest.writeInt(first);
        dest.writeInt(2 | 4 << 16);
        dest.writeInt(second);
        if (text != null) {
            int field = begin(dest, 3);
            dest.writeString(text);
            end(dest, field);
        }
        end(dest, start);
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
