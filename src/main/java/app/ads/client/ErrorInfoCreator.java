package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzen;

import safeparcel.ParcelReader;

public final class ErrorInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final android.os.Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        str = ParcelReader.readString(parcel, readInt);
                    }
                } else {
                    i2 = ParcelReader.readInt(parcel, readInt);
                }
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzen(i, i2, str);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new zzen[i];
    }
}
