package parcelreader;

import safeparcel.SafeParcelReader;

/**
 * Stand-in for Play services' SafeParcel reader under another name the callers use; the reads are
 * SafeParcelReader's.
 */
public final class ParcelFieldReader extends SafeParcelReader {
    private ParcelFieldReader() {
    }
}
