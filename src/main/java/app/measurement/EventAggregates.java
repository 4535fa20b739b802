/*
 * One row of the events table for one app and event name, as getEventAggregates reads it and
 * saveEventAggregates writes it back. The long fields are plain counters and timestamps. The boxed
 * ones map nullable columns, so null means the column holds NULL, not zero.
 */
package app.measurement;

/** A row of the events table: per app and event name, its counters and last timestamps. */
public final class EventAggregates {
    public final String appId;
    public final String name;
    public final long lifetimeCount;
    public final long bundleCount;
    public final long bundleErrorCount;
    public final long lastEventTimestamp;
    public final long lastBundledTimestamp;
    /**
     * Null when last_bundled_day is NULL, and saveEventAggregates writes null back as NULL.
     */
    public final Long lastBundledDay;
    public final Long lastSampledTimestamp;
    public final Long samplingRate;
    public final Boolean sampled;

    public EventAggregates(String appId, String name, long lifetimeCount, long bundleCount, long bundleErrorCount,
            long lastEventTimestamp, long lastBundledTimestamp, Long lastBundledDay, Long lastSampledTimestamp,
            Long samplingRate, Boolean sampled) {
        this.appId = appId;
        this.name = name;
        this.lifetimeCount = lifetimeCount;
        this.bundleCount = bundleCount;
        this.bundleErrorCount = bundleErrorCount;
        this.lastEventTimestamp = lastEventTimestamp;
        this.lastBundledTimestamp = lastBundledTimestamp;
        this.lastBundledDay = lastBundledDay;
        this.lastSampledTimestamp = lastSampledTimestamp;
        this.samplingRate = samplingRate;
        this.sampled = sampled;
    }
}
