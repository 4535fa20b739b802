/*
 * Pairs a key with an index that starts at 0. Equality compares keys only, and an entry with a
 * null key equals nothing, not even itself.
 */
package app.model3;

public final class PlaylistEntry {
    public int index = 0;
    public String key;

    public PlaylistEntry() {
    }

    public PlaylistEntry(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PlaylistEntry) && this.key != null && this.key.equals(((PlaylistEntry) obj).key);
    }
}
