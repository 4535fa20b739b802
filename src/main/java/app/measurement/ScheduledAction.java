package app.measurement;

import com.google.android.gms.internal.measurement.w2;

/**
 * Records an event, logs it at the given time, then optionally handles the pending record.
 */
public final class ScheduledAction implements Runnable {
    public final EventManager owner;
    public final EventRecord event;
    public final long timestamp;
    public final boolean flag;
    public final EventRecord pending;

    public ScheduledAction(EventManager manager, EventRecord event, long timestamp, boolean value, EventRecord pending) {
        this.owner = manager;
        this.event = event;
        this.timestamp = timestamp;
        this.flag = value;
        this.pending = pending;
    }

    @Override
    public final void run() {
        EventManager owner = this.owner;
        EventRecord event = this.event;
        // The event is recorded before it is logged.
        owner.recordEvent(event);

        EventManager.logEvent(owner, event, timestamp, false, flag);
        w2.OooO0OO();

        // Pending handling runs only while the config flag is enabled.
        if (((MeasurementCore) owner.host).tracker.isEnabled(null, ConfigRegistry.pendingEventFlag)) {
            EventManager.handlePending(owner, event, pending);
        }
    }
}
