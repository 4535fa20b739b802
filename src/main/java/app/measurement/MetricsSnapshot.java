/*
 * Holds a tracker, an ad unit id and a timestamp taken when the task was built, so run starts that
 * ad unit's exposure with the original time on whichever thread executes it.
 */
package app.measurement;

/** Starts an ad unit's exposure on the measurement worker, at the time it was posted. */
public final class MetricsSnapshot implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public MetricsSnapshot(AdExposureTracker tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        tracker.beginExposure(adUnitId, timestamp);
    }
}
