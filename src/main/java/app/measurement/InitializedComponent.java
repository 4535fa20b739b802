/*
 * Base for components that must be initialized once. initialize runs the subclass hook, then
 * increments the sink's batchSize and sets the flag, so a hook that throws leaves both unchanged.
 * checkInitialized throws until initialize has completed, and every construction increments
 * attempts.
 */
package app.measurement;

public abstract class InitializedComponent extends MeasurementComponent2 {
    public boolean initialized;

    public InitializedComponent(AppMeasurementSink measurementContext) {
        super(measurementContext);
        this.measurement.attempts++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.measurement.batchSize++;
        this.initialized = true;
    }

    public abstract void onInitialize();
}
