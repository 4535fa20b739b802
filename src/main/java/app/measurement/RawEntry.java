/*
 * Holds a name, an origin and payload bytes, and the array is stored by reference rather than
 * copied.
 */
package app.measurement;

public final class RawEntry {
    public final byte[] payload;

    public final String name;

    public final String origin;

    public RawEntry(String name, String origin, byte[] payload) {
        this.payload = payload;
        this.name = name;
        this.origin = origin;
    }
}
