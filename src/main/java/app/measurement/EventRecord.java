/*
 * Immutable record of one event: name, origin, app id, timestamp and value. The constructor
 * rejects an empty name or app id and a null value; origin is not checked.
 */
package app.measurement;

import app.internal.Preconditions;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    /**
     * Parameters come in the order app id, origin, name, timestamp, value, which differs from the
     * field order.
     */
    public EventRecord(String eventAppId, String eventOrigin, String eventName, long eventTimestamp, Object eventValue) {
        Preconditions.checkNotEmpty(eventName);
        Preconditions.checkNotEmpty(eventAppId);
        Preconditions.checkNotNull(eventValue);
        this.name = eventName;
        this.origin = eventOrigin;
        this.appId = eventAppId;
        this.timestamp = eventTimestamp;
        this.value = eventValue;
    }
}
