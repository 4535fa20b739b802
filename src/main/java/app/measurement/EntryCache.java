/*
 * Keeps one AudienceState per integer id in cache, creating each on its first request with this
 * object and tag.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import java.util.HashSet;

public final class EntryCache extends InitializedComponent {
    public HashSet keys;
    public Long lastId;
    public Long lastSeen;
    public String tag;
    public ArrayMap cache;


    public EntryCache(AppMeasurementSink appMeasurementSdk) {
        super(appMeasurementSdk);
    }

    @Override
    public final void onInitialize() {
    }

    /**
     * cache must be set before the first call, and because containsKey is checked, a stored null
     * is returned rather than replaced.
     */
    public final AudienceState getOrCreateEntry(Integer Id) {
        if (cache.containsKey(Id)) {
            return (AudienceState) cache.get(Id);
        }

        AudienceState AudienceState = new AudienceState(this, tag);

        cache.put(Id, AudienceState);

        return AudienceState;
    }
}
