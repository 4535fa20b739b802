/*
 * A timer task that, on timeout, disconnects the manager from the service if it is still
 * connected, logging the inactivity first.
 */
package app.measurement;

public final class InactivityTask extends DelayedTimer {
    public final AppInstanceIdFetcher service;

    public InactivityTask(AppInstanceIdFetcher manager, MeasurementComponent core) {
        super(core);
        this.service = manager;
    }

    @Override
    public final void onTimeout() {
        AppInstanceIdFetcher manager = this.service;
        // The check needs a worker thread. If the manager is already disconnected, the timeout
        // does nothing.
        manager.assertNotMainThread();
        if (!manager.isConnected()) {
            return;
        }
        Logger logger = ((MeasurementCore) manager.core).storageStore;
        MeasurementCore.requireInitializedComponent(logger);
        logger.infoLogger.info("Inactivity, disconnecting from the service");
        manager.disconnect();
    }
}
