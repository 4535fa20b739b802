/*
 * A component with no setup work. Its one action checks initialization, then logs a warning that
 * the requested call is unsupported in-process.
 */
package app.measurement;

/** The sink's answer to clients that ask for a feature this in-process build does not offer. */
public final class ServiceClient extends InitializedComponent {
    public ServiceClient(AppMeasurementSink sink) {
        super(sink);
    }

    @Override
    public void onInitialize() {
    }

    public final void reportUnsupported() {
        checkInitialized();
        measurement.getLogger().warningLog.logInfo("Call not supported by the in-process measurement");
    }
}
