/*
 * A plain holder that updateDailyCounts fills from one app's row for one day and returns.
 */
package app.measurement;

/** Today's per-app event counters, as kept in the apps table. */
public final class DailyCounts {
    public long eventCount;
    public long publicEventCount;
    public long errorEventCount;
    public long realtimeEventCount;
}
