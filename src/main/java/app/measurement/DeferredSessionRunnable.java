/*
 * Applies a deferred ConsentState change to an EventManager when run. It installs the new state,
 * flushes with flushTime, logs the change at logTime with forceLog, and calls w2.OooO0OO. Only
 * when the session callback flag is enabled does it then call notifyStateChange with both the new
 * and the previous state.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.w2;

public final class DeferredSessionRunnable implements Runnable {
    public final EventManager lifecycleTracker;
    public final ConsentState state;
    public final long flushTime;
    public final long logTime;
    public final boolean forceLog;
    public final ConsentState previousState;

    public DeferredSessionRunnable(EventManager lifecycleTracker, ConsentState sessionState, long j, long j2, boolean z, ConsentState otherState) {
        this.lifecycleTracker = lifecycleTracker;
        this.state = sessionState;
        this.flushTime = j;
        this.logTime = j2;
        this.forceLog = z;
        this.previousState = otherState;
    }

    @Override
    public final void run() {
        EventManager lifecycleTracker = this.lifecycleTracker;
        ConsentState sessionState = this.state;
        // The new state is set before the flush and the log call, so both of them run after the
        // switch.
        lifecycleTracker.setCurrentState(sessionState);
        this.lifecycleTracker.flush(false, this.flushTime);
        EventManager.logStateChange(this.lifecycleTracker, this.state, this.logTime, true, this.forceLog);
        w2.OooO0OO();
        MeasurementCore measurementCore = (MeasurementCore) this.lifecycleTracker.core;
        if (measurementCore.tracker.isEnabled(null, ConfigRegistry.SESSION_CALLBACK_FLAG)) {
            EventManager.notifyStateChange(this.lifecycleTracker, sessionState, this.previousState);
        }
    }
}
