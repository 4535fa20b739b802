/*
 * Pairs a name with the elapsed-realtime clock reading taken at construction. The sink's executors
 * are only checked for null and are not used to read the time.
 */
package app.measurement;

import android.os.SystemClock;

import java.util.Objects;

import common.AdEventListener;

public final class NamedTimestamp {
    public final String name;
    public final long timestamp;

    public NamedTimestamp(AppMeasurementSink measurementContext, String str) {
        this.name = str;
        Objects.requireNonNull((AdEventListener) measurementContext.getExecutors());
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
