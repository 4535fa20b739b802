/*
 * Rebuilds a zzc from a safe-parcel stream: field 1 is a string, field 2 an int, and any other
 * field id is skipped.
 */
package app.set.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

import safeparcel.SafeParcelReader;

public final class ParcelableTupleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field; a missing field 2 leaves the int at
            // 0 and a missing field 1 leaves the string null.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.readString(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.finishHeader(parcel, readHeader);
        return new zzc(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
