/*
 * Holds one session's id and start time; reset returns both to their unset values, null and zero.
 */
package app.measurement;

/** The current activity session: its id and start time, cleared on a first open. */
public final class BaseClient {
    public Long sessionId;
    public long sessionStartTime;

    public final void reset() {
        sessionId = null;
        sessionStartTime = 0L;
    }
}
