/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a parcel. It first reads where the object
 * ends, then loops over field headers: id 1 and id 2 are read as ints, id 3 as a Bundle, and any
 * other id is skipped. After the loop, checkEnd compares the position with that end. Absent fields
 * stay at 0 or null.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import parcelreader.ParcelFieldReader;

public final class ExtensionParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        Bundle bundle = null;
        int second = 0;
        int first = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char c = (char) readInt;
            if (c == 1) {
                first = ParcelFieldReader.readIntField(parcel, readInt);
            } else if (c == 2) {
                second = ParcelFieldReader.readIntField(parcel, readInt);
            } else if (c != 3) {
                // Skipping unknown ids lets the loop step past them instead of misreading the
                // following fields.
                ParcelFieldReader.skipField(parcel, readInt);
            } else {
                bundle = ParcelFieldReader.readBundleField(parcel, readInt);
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(first, second, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // The returned array has the requested size with every slot null.
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
