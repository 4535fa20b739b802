package parcelreader;

import android.os.Bundle;
import android.os.Parcel;

import safeparcel.SafeParcelReader;

/**
 * Stand-in for Play services' SafeParcel reader under another name the callers use; the reads are
 * SafeParcelReader's.
 */
public final class ParcelReader extends SafeParcelReader {
    private ParcelReader() {
    }

    public static int validateHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }
}
