/*
 * Measures how long ad units stay visible and logs that time as events through the lifecycle
 * tracker. The public start methods check the id and queue deferred work. On the worker,
 * beginExposure and endExposure keep a showing count and a start time per unit, and
 * lastElapsedTime marks when the current run of visible units began. When a unit's last showing
 * ends, its own time is logged as "_xu", and once no unit is left the whole run is logged as
 * "_xa". endAllExposures flushes every running unit at a given time and restarts all clocks from
 * that time.
 */
package app.measurement;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.oOO000;

import java.util.Set;

public final class AdExposureTracker extends BaseTracker {
    /**
     * Despite its name, this map holds each visible ad unit's showing count (Integer), not a
     * duration. Its keys always match adUnitStartTimes, because entries are added and removed in
     * pairs.
     */
    public final ArrayMap adUnitDurations = new ArrayMap<>();
    /**
     * Maps each visible ad unit id to the time its clock last started, either at its first showing
     * or at the latest flush.
     */
    public final ArrayMap adUnitStartTimes = new ArrayMap<>();
    /**
     * Start of the current run in which at least one unit is visible; endExposure sets it to 0
     * when the run ends.
     */
    public long lastElapsedTime;

    public AdExposureTracker(MeasurementCore measurementCore) {
        super(measurementCore);
    }

    /**
     * Logs nothing and only writes a verbose line when there is no screen or when j is under 1000
     * ms; otherwise the "_xu" event carries the id, the duration and the screen's parameters.
     */
    public final void logAdUnitExposure(String str, long j, ConditionalUserProperty conditionalUserProperty) {
        if (conditionalUserProperty == null) {
            Logger storageStore = ((MeasurementCore) this.core).storageStore;
            MeasurementCore.checkInitialized(storageStore);
            storageStore.verboseLog.log("Not logging ad unit exposure. No active activity");
            return;
        }
        if (j < 1000) {
            Logger storageStore2 = ((MeasurementCore) this.core).storageStore;
            MeasurementCore.checkInitialized(storageStore2);
            storageStore2.verboseLog.logWithValue(Long.valueOf(j), "Not logging ad unit exposure. Less than 1000 ms. exposure");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("_ai", str);
        bundle.putLong("_xt", j);
        MeasurementUtils.addScreenParams(conditionalUserProperty, bundle, true);
        EventManager lifecycleTracker = ((MeasurementCore) this.core).lifecycleTracker;
        MeasurementCore.checkTrackerInitialized(lifecycleTracker);
        lifecycleTracker.logEvent("am", "_xu", bundle);
    }

    /**
     * Does no tracking here: a non-empty id is queued on the event logger together with this
     * tracker and the time, and an empty or null id is only logged as an error.
     */
    public final void startAdUnitExposure(String str, long j) {
        if (str == null || str.length() == 0) {
            Logger storageStore = ((MeasurementCore) this.core).storageStore;
            MeasurementCore.checkInitialized(storageStore);
            storageStore.errorLog.log("Ad unit id must be a non-empty string");
        } else {
            ActionRecord eventQueueProcessor = ((MeasurementCore) this.core).eventLogger;
            MeasurementCore.checkInitialized(eventQueueProcessor);
            eventQueueProcessor.enqueue(new MetricsSnapshot(this, str, j));
        }
    }

    /**
     * Checks the id the same way as startAdUnitExposure but queues a different task object.
     */
    public final void startAdUnitExposureTask(String str, long j) {
        if (str == null || str.length() == 0) {
            Logger storageStore = ((MeasurementCore) this.core).storageStore;
            MeasurementCore.checkInitialized(storageStore);
            storageStore.errorLog.log("Ad unit id must be a non-empty string");
        } else {
            ActionRecord eventQueueProcessor = ((MeasurementCore) this.core).eventLogger;
            MeasurementCore.checkInitialized(eventQueueProcessor);
            eventQueueProcessor.enqueue(new oOO000(this, str, j, 1));
        }
    }

    /**
     * Flushes at timestamp without ending anything. For example, a unit started at 2000 and
     * flushed at 7000 logs 5000, and its start then becomes 7000, so the next flush counts only
     * the new time.
     */
    public final void endAllExposures(long timestamp) {
        ScreenTracker activityTracker = ((MeasurementCore) this.core).activityTracker;
        MeasurementCore.checkTrackerInitialized(activityTracker);
        ConditionalUserProperty screen = activityTracker.getScreen(false);
        final ArrayMap startTimes = this.adUnitStartTimes;
        for (String str : (Set<String>) startTimes.keySet()) {
            logAdUnitExposure(str, timestamp - ((Long) startTimes.get(str)).longValue(), screen);
        }
        // The total is logged only while some unit is running; otherwise lastElapsedTime may be
        // stale.
        if (!startTimes.isEmpty()) {
            logAdExposure(timestamp - this.lastElapsedTime, screen);
        }
        resetStartTimes(timestamp);
    }

    public final void logAdExposure(long j, ConditionalUserProperty conditionalUserProperty) {
        if (conditionalUserProperty == null) {
            Logger storageStore = ((MeasurementCore) this.core).storageStore;
            MeasurementCore.checkInitialized(storageStore);
            storageStore.verboseLog.log("Not logging ad exposure. No active activity");
            return;
        }
        if (j < 1000) {
            Logger storageStore2 = ((MeasurementCore) this.core).storageStore;
            MeasurementCore.checkInitialized(storageStore2);
            storageStore2.verboseLog.logWithValue(Long.valueOf(j), "Not logging ad exposure. Less than 1000 ms. exposure");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("_xt", j);
        MeasurementUtils.addScreenParams(conditionalUserProperty, bundle, true);
        EventManager lifecycleTracker = ((MeasurementCore) this.core).lifecycleTracker;
        MeasurementCore.checkTrackerInitialized(lifecycleTracker);
        lifecycleTracker.logEvent("am", "_xa", bundle);
    }

    /**
     * Restarts the clock of every tracked unit at j and moves the run start as well, but only when
     * units exist.
     */
    public final void resetStartTimes(long j) {
        final ArrayMap startTimes = this.adUnitStartTimes;
        for (String key : (Set<String>) startTimes.keySet()) {
            startTimes.put(key, Long.valueOf(j));
        }
        if (!startTimes.isEmpty()) {
            this.lastElapsedTime = j;
        }
    }

    public final void record(long j) {
        resetStartTimes(j);
    }

    /** On the worker: one more showing of the ad unit; the first one starts its clock. */
    public final void beginExposure(String adUnitId, long j) {
        finishSession();
        // A first visible unit opens a new run for the total.
        if (adUnitStartTimes.isEmpty()) {
            this.lastElapsedTime = j;
        }
        Integer count = (Integer) adUnitDurations.get(adUnitId);
        if (count != null) {
            adUnitDurations.put(adUnitId, Integer.valueOf(count.intValue() + 1));
        } else if (adUnitDurations.size() >= 100) {
            Logger logger = ((MeasurementCore) this.core).storageStore;
            MeasurementCore.requireInitializedComponent(logger);
            logger.warningLog.logInfo("Too many ads visible");
        } else {
            adUnitDurations.put(adUnitId, Integer.valueOf(1));
            adUnitStartTimes.put(adUnitId, Long.valueOf(j));
        }
    }

    /** On the worker: the ad unit's last showing ended, so its exposure (and the total) is logged. */
    public final void endExposure(String adUnitId, long j) {
        finishSession();
        Integer count = (Integer) adUnitDurations.get(adUnitId);
        Logger logger = ((MeasurementCore) this.core).storageStore;
        MeasurementCore.requireInitializedComponent(logger);
        if (count == null) {
            logger.errorLog.logWithObject(adUnitId, "Call to endAdUnitExposure for unknown ad unit id");
            return;
        }
        // Another showing of the unit is still open, so only the count drops and the clock keeps
        // running.
        if (count.intValue() > 1) {
            adUnitDurations.put(adUnitId, Integer.valueOf(count.intValue() - 1));
            return;
        }
        ScreenTracker screens = ((MeasurementCore) this.core).activityTracker;
        MeasurementCore.requireInitialized(screens);
        ConditionalUserProperty screen = screens.getScreen(false);
        adUnitDurations.remove(adUnitId);
        // The unboxing cannot fail here: a count is present, and counts and start times always
        // exist together.
        Long start = (Long) adUnitStartTimes.remove(adUnitId);
        logAdUnitExposure(adUnitId, j - start.longValue(), screen);
        // Example: "a" begins at 1000 and "b" at 3000. Ending "a" at 5000 logs 4000. Ending "b" at
        // 9000 logs 6000 and then a total of 9000 − 1000 = 8000.
        if (adUnitStartTimes.isEmpty()) {
            logAdExposure(j - this.lastElapsedTime, screen);
            this.lastElapsedTime = 0;
        }
    }
}
