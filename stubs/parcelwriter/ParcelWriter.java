package parcelwriter;

import android.os.Parcel;

/**
 * Stand-in for Play services' SafeParcel writer under another name the callers use; the writes
 * are SafeParcelWriter's.
 */
public final class ParcelWriter extends SafeParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
