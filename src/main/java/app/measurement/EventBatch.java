/*
 * Collects events into a batch bounded by hour, total size and event count. addEvent creates the
 * two lists lazily, keeps each event and its timestamp at the same index, and tells the caller
 * through its return value whether more events may be added.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o0O0O0o0;
import com.google.android.gms.internal.measurement.o0OO000;

import java.util.ArrayList;

public final class EventBatch {
    public ArrayList events;
    public o0OO000 eventStore;
    public final AppMeasurementSink owner;
    public ArrayList timestamps;
    public long totalSize;

    public EventBatch(AppMeasurementSink measurementContext) {
        this.owner = measurementContext;
    }

    public final boolean addEvent(long j, o0O0O0o0 o0o0o0o0) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // A batch only holds events from the same hour.
        if (!this.events.isEmpty() && ((o0O0O0o0) this.events.get(0)).OooOo00() / 1000 / 60 / 60 != o0o0o0o0.OooOo00() / 1000 / 60 / 60) {
            return false;
        }
        // This is the running total plus the new event's o00oO0O() value. If it reaches
        // maxBatchBytes (a negative setting counts as 0), the event is refused and nothing
        // changes.
        long o00oO0O = this.totalSize + ((long) o0o0o0o0.o00oO0O());
        AppMeasurementSink measurementContext = this.owner;
        measurementContext.getConfig().checkLoaded();
        if (o00oO0O >= ((long) Math.max(0, ((Integer) ConfigRegistry.maxBatchBytes.get((Object) null)).intValue()))) {
            return false;
        }
        this.totalSize = o00oO0O;
        this.events.add(o0o0o0o0);
        this.timestamps.add(Long.valueOf(j));
        int size = this.events.size();
        measurementContext.getConfig().checkLoaded();
        // The event has already been stored at this point. With maxBatchEvents set to 3, the third
        // add keeps its event and returns false, and a setting below 1 counts as 1. So false means
        // either refused or now full.
        return size < Math.max(1, ((Integer) ConfigRegistry.maxBatchEvents.get((Object) null)).intValue());
    }
}
