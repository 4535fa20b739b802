/*
 * Rebuilds a zzas object from a parcel. It reads fields up to the header's end, keeps a Bundle
 * from field id 2, skips every other field, and checks that it stopped exactly at the end.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzas;

import parcelreader.ParcelReader;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzas[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the field's header int, which is why the header
            // is cast to char.
            if (((char) readInt) != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                bundle = ParcelReader.readBundle(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzas(bundle);
    }
}
