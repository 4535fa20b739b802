/*
 * A posted task that calls AdExposureTracker.endExposure with the ad unit and the timestamp
 * captured when it was built.
 */
package com.google.android.gms.internal.ads;

import app.measurement.AdExposureTracker;

/**
 * Ends an ad unit's exposure on the measurement worker, at the time it was posted. The project
 * builds it only with kind 1 (AdExposureTracker.startAdUnitExposureTask).
 */
public final class oOO000 implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;
    public final int kind;

    public oOO000(AdExposureTracker tracker, String adUnitId, long timestamp, int kind) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Uses the stored timestamp, not the current time, so a delay before the task runs does
        // not lengthen the exposure.
        tracker.endExposure(adUnitId, timestamp);
    }
}
