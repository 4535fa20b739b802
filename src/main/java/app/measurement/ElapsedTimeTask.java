/*
 * A timer task that runs when its delay fires. It closes the engagement tracker's session, logs
 * user engagement at the current elapsed-realtime reading with both flags false, then ends every
 * ad exposure at a second elapsed-realtime reading.
 */
package app.measurement;

import android.os.SystemClock;

import java.util.Objects;

import ads.wrapper.AdWrapper;

public final class ElapsedTimeTask extends DelayedTimer {
    public final EngagementTracker owner;

    public ElapsedTimeTask(EngagementTracker engagementTracker, MeasurementCore measurementCore) {
        super(measurementCore);
        this.owner = engagementTracker;
    }

    @Override
    public final void onTimer() {
        EngagementTracker engagementTracker = this.owner;
        engagementTracker.context.finishSession();
        AdWrapper adWrapper = engagementTracker.context;
        // The time source is only null-checked here. Both timestamps come directly from
        // SystemClock.elapsedRealtime.
        Objects.requireNonNull(((MeasurementCore) adWrapper.wrapped).timeSource);
        engagementTracker.logUserEngagement(SystemClock.elapsedRealtime(), false, false);
        AdExposureTracker networkHelper = ((MeasurementCore) adWrapper.wrapped).getNetworkHelper();
        Objects.requireNonNull(((MeasurementCore) adWrapper.wrapped).timeSource);
        networkHelper.endAllExposures(SystemClock.elapsedRealtime());
    }
}
