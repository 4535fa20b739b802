package time.source;

/**
 * {@link TimeSource} implementation backed by {@link System#currentTimeMillis()}.
 *
 * <p>Returns the current wall-clock time as milliseconds since the Unix epoch.
 * Unlike {@link ElapsedRealtimeSource}, this clock is affected by changes to the
 * system time.
 */
public final class WallClockSource implements TimeSource {

    @Override
    public final long now() {
        // Can jump backwards when the system time is set, so intervals may be negative.
        return System.currentTimeMillis();
    }
}
