/*
 * Pairs the sink with its measurementContext. The context is read once at construction, so host
 * keeps that object even if the sink's field is reassigned later.
 */
package app.measurement;

/** The sink's link to the measurement core for its request side. */
public final class BackoffPolicy {
    public final AppMeasurementSink sink;
    public final MeasurementCore host;

    public BackoffPolicy(AppMeasurementSink sink) {
        this.sink = sink;
        this.host = sink.measurementContext;
    }
}
