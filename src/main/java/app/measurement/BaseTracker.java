/*
 * Hands the core to ActionTask and also keeps it under two more names, measurement and host, so
 * all three refer to the same object.
 */
package app.measurement;

/**
 * Base of the client-side measurement components: each runs against the measurement core, which
 * the callers reach as core, measurement or host.
 */
public class BaseTracker extends ActionTask {
    public final Object measurement;
    public final Object host;

    public BaseTracker(MeasurementCore core) {
        super(core);
        this.measurement = core;
        this.host = core;
    }
}
