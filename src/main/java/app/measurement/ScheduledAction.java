/*
 * A Runnable that captures all its inputs in final fields at construction, so the state change
 * runs later with the values from scheduling time.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.w2;

/**
 * Sets a consent state, logs it at the given time, then optionally reports the change from the previous one.
 */
public final class ScheduledAction implements Runnable {
    public final EventManager owner;
    public final ConsentState event;
    public final long timestamp;
    public final boolean flag;
    public final ConsentState pending;

    public ScheduledAction(EventManager manager, ConsentState event, long timestamp, boolean value, ConsentState pending) {
        this.owner = manager;
        this.event = event;
        this.timestamp = timestamp;
        this.flag = value;
        this.pending = pending;
    }

    @Override
    public final void run() {
        EventManager owner = this.owner;
        ConsentState event = this.event;
        owner.setCurrentState(event);

        // The fourth argument is always false here, and flag passes through as the fifth.
        EventManager.logStateChange(owner, event, timestamp, false, flag);
        w2.OooO0OO();

        // host is cast to MeasurementCore to reach its tracker, and the flag is checked when the
        // action runs, not when it was created.
        if (((MeasurementCore) owner.host).tracker.isEnabled(null, ConfigRegistry.pendingEventFlag)) {
            EventManager.notifyStateChange(owner, event, pending);
        }
    }
}
