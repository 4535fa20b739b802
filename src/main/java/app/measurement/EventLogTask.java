/*
 * Runnable that captures every argument of an event at construction and later passes them
 * unchanged to EventManager.logEvent. This lets the event be logged on whichever thread runs the
 * task.
 */
package app.measurement;

import android.os.Bundle;

public final class EventLogTask implements Runnable
{
    public final EventManager service;
    public final String origin;
    public final String previousName;
    public final String name;
    /**
     * The event keeps this time even if the task runs much later than it was created.
     */
    public final long timestamp;
    public final Bundle params;
    public final boolean realtime;
    public final boolean persist;
    public final boolean internal;

    public EventLogTask(EventManager service, String origin, String name, long timestamp, Bundle bundle, boolean realtime, boolean persist, boolean internal) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        params = bundle;
        this.realtime = realtime;
        this.persist = persist;
        this.internal = internal;
        // The only constructor leaves this null, so logEvent always receives null as the previous
        // name.
        previousName = null;
    }

    @Override
    public final void run() {
        service.logEvent(origin, name, timestamp, params, realtime, persist, internal, previousName);
    }
}
