package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import parcel.ParcelFieldReader;

/**
 * Parcelable creator for {@link ClientIdentity}
 */
public final class ClientIdentityCreator implements Parcelable.Creator {
    /**
     * Creates an instance of the class based on the provided {@link Parcel}.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        String stringField = null;
        int intField = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    ParcelFieldReader.skipField(parcel, header);
                    continue;
                }
                stringField = ParcelFieldReader.readString(parcel, header);
                continue;
            }
            intField = ParcelFieldReader.readInt(parcel, header);
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new ClientIdentity(intField, stringField);
    }

    /**
     * Creates a new array of {@link ClientIdentity} elements.
     */
    @Override
    public final Object[] newArray(int n) {
        return new ClientIdentity[n];
    }
}
