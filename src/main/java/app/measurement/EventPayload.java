/*
 * Holds one event's fields as immutable values. The public constructor copies the bundle and
 * starts previousTimestamp at 0, and withPreviousTimestamp yields a copy with only that field
 * changed.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;

/**
 * An event as it is stored in raw_events: app, name, time, parameters, and the time of the
 * previous event of the same name (0 when it is the first).
 */
public final class EventPayload {
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final zzas params;

    public EventPayload(MeasurementCore core, String origin, String appId, String name, long timestamp, Bundle params) {
        // A null bundle becomes an empty one, and the copy keeps later changes to the caller's
        // bundle out of the payload.
        this(origin, appId, name, timestamp, 0L, new zzas(params == null ? new Bundle() : new Bundle(params)));
    }

    private EventPayload(String origin, String appId, String name, long timestamp, long previousTimestamp, zzas params) {
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }

    /** The same event, following an earlier one of its name logged at previousTimestamp. */
    public final EventPayload withPreviousTimestamp(MeasurementCore core, long previousTimestamp) {
        // The new payload shares this payload's params object rather than copying it.
        return new EventPayload(origin, appId, name, timestamp, previousTimestamp, params);
    }
}
