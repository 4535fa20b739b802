/*
 * Log entry with a type, tag, message and creation time.
 */
package app.model;

public final class LogRecord {

    public int type;
    public String message;
    public String tag;
    public long time;

    public LogRecord() {
    }

    /**
     * Stamps time with the current clock in milliseconds.
     */
    public LogRecord(int type, String tag, String message) {
        this.tag = tag;
        this.message = message;
        this.time = System.currentTimeMillis();
        this.type = type;
    }
}
