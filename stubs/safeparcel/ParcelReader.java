package safeparcel;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Stand-in for Play services' SafeParcel reader under another name the callers use; the reads are
 * SafeParcelReader's.
 */
public final class ParcelReader extends SafeParcelReader {
    private ParcelReader() {
    }

    public static void ensureSize(Parcel parcel, int size, int expected) {
        checkSize(parcel, size, expected);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }
}
