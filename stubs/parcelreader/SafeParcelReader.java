package parcelreader;

/**
 * Stand-in for Play services' SafeParcel reader under another name the callers use; the reads are
 * safeparcel.SafeParcelReader's.
 */
public final class SafeParcelReader extends safeparcel.SafeParcelReader {
    private SafeParcelReader() {
    }
}
