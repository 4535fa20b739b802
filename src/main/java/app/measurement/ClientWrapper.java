/*
 * Gives the service-side tasks one holder for the sink; sink and component are the same object,
 * kept under both names for their callers.
 */
package app.measurement;

/**
 * The measurement service's side of a client call: the tasks it hands to the worker
 * (EventDispatchTask, SetUserPropertyTask, InstanceIdCallable, ...) reach the sink through it.
 */
public final class ClientWrapper {
    public final AppMeasurementSink sink;
    /** The same sink, as the app-set runnable names it. */
    public final AppMeasurementSink component;

    public ClientWrapper(AppMeasurementSink sink) {
        this.sink = sink;
        this.component = sink;
    }
}
