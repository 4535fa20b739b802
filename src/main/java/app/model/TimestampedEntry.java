/*
 * Holds a tag, value and extra string with a creation time.
 */
package app.model;

public final class TimestampedEntry {
    public String tag;
    public long timestamp;
    public String value;
    public String extra;

    public TimestampedEntry() {
    }

    /**
     * timestamp comes from the current clock in milliseconds.
     */
    public TimestampedEntry(String tag, String value, String extra) {
        this.tag = tag;
        this.timestamp = System.currentTimeMillis();
        this.value = value;
        this.extra = extra;
    }
}
