/*
 * Rebuilds a Scope from a safe-parcel stream, taking an int from field 1 and a string from field 2
 * and skipping other ids.
 */
package common.api.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Field ids come from the low 16 bits of the header; absent fields leave the int at 0
            // and the string null, and a repeated id keeps the last value.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.readString(parcel, readInt);
            }
        }
        SafeParcelReader.finishHeader(parcel, readHeader);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
