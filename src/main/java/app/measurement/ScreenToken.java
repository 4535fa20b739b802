/*
 * Immutable holder for a screen's name, a timestamp and whether the screen is automatic.
 */
package app.measurement;

public final class ScreenToken {
    public final boolean automatic;
    public final String name;
    public final long timestamp;

    /**
     * The timestamp comes first here, though it is declared last among the fields.
     */
    public ScreenToken(long timestamp, String name, boolean automatic) {
        this.name = name;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }
}
