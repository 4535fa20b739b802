/*
 * Rebuilds a zza from a safe-parcel stream by reading two optional string fields, ids 1 and 2, and
 * skipping any other field id.
 */
package app.set.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

import safeparcel.SafeParcelReader;

public final class ParcelablePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header as the id; absent fields
            // stay null and a repeated id overwrites the earlier value.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.readString(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str2 = SafeParcelReader.readString(parcel, readInt);
            }
        }
        SafeParcelReader.finishHeader(parcel, readHeader);
        return new zza(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
