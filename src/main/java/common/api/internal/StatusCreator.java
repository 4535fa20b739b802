/*
 * Rebuilds a Status from a safe-parcel stream, reading fields 1 to 4 as an int, a string, a
 * PendingIntent and a ConnectionResult, then passing them to the constructor in that order.
 */
package common.api.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the id; ids other than 1
            // to 4 are skipped.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                str = SafeParcelReader.readString(parcel, readInt);
            } else if (c == 3) {
                pendingIntent = SafeParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                connectionResult = SafeParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
            }
        }
        // Fields not present remain 0 or null, so a stream with only field 1 yields a Status with
        // a null message, intent and result.
        SafeParcelReader.finishHeader(parcel, readHeader);
        return new Status(i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
