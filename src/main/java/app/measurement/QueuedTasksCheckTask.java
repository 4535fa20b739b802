/*
 * A timer task for the app instance id fetcher. When it fires, it writes an info message to the
 * storage store's task log saying that tasks have been queued for a long time.
 */
package app.measurement;

public final class QueuedTasksCheckTask extends DelayedTimer {
    public final AppInstanceIdFetcher owner;

    public QueuedTasksCheckTask(AppInstanceIdFetcher appInstanceIdFetcher, MeasurementComponent measurementComponent) {
        super(measurementComponent);
        this.owner = appInstanceIdFetcher;
    }

    @Override
    public final void onTimer() {
        AppInstanceIdFetcher appInstanceIdFetcher = this.owner;
        Logger storageStore = ((MeasurementCore) appInstanceIdFetcher.measurement).storageStore;
        MeasurementCore.requireInitializedComponent(storageStore);
        storageStore.taskLog.info("Tasks have been queued for a long time");
    }
}
