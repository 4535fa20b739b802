/*
 * Gives the sink's components the clock, executors, context, logger and thread checker by
 * forwarding each getter to the AppMeasurementSink passed in. As a result, every such component
 * uses the sink's own instances.
 */
package app.measurement;

import adformat.AdFormat;
import android.content.Context;
import clock.ClockSource;

/** Base of the sink's own components: they reach the shared services through the sink. */
public abstract class MeasurementComponent2 implements MeasurementComponent {
    public final AppMeasurementSink measurement;

    public MeasurementComponent2(AppMeasurementSink sink) {
        // The sink is kept as given, and every getter calls through it, so it must not be null.
        this.measurement = sink;
    }

    @Override
    public ClockSource getTaskRunner() {
        return measurement.getTaskRunner();
    }

    @Override
    public AdFormat getExecutors() {
        return measurement.getExecutors();
    }

    @Override
    public Context getContext() {
        return measurement.getContext();
    }

    @Override
    public Logger getLogger() {
        return measurement.getLogger();
    }

    @Override
    public ActionRecord getThreadChecker() {
        return measurement.getThreadChecker();
    }
}
