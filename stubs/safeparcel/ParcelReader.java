package safeparcel;

/**
 * Stand-in for Play services' SafeParcel reader under the name ErrorInfoCreator uses; the reads
 * are SafeParcelReader's.
 */
public final class ParcelReader extends SafeParcelReader {
    private ParcelReader() {
    }
}
