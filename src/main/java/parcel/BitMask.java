/*
 * Stores flags in mFlags; hasFlags is true only when every requested bit is set.
 */
package parcel;

public class BitMask {

    public int mFlags;

    public final boolean hasFlags(int flags) {
        return (mFlags & flags) == flags;
    }
}
