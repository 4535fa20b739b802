/*
 * Builds the components on the worker and assigns each to the sink only after its initialize call.
 * The database's finish step runs after initialized is set. The storage-version upgrade comes
 * last, once every component exists and the first-start time is stored.
 */
package app.measurement;

/**
 * The sink's start on its worker: its components are created and initialized, the store is
 * cleaned up, the first-start time is recorded, and the storage version is checked.
 */
public final class SinkStartTask implements Runnable {
    public final AppMeasurementSink sink;

    public SinkStartTask(AppMeasurementSink sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        // Every component below is written into sink fields without locking, so this must run on
        // the worker thread.
        sink.getThreadChecker().checkOnWorkerThread();
        ServiceClient client = new ServiceClient(sink);
        client.initialize();
        sink.clientStore = client;
        EventDatabase database = new EventDatabase(sink);
        database.initialize();
        sink.database = database;
        // The config is pointed at the sink's configStore before the components that follow are
        // built.
        sink.getConfig().settings = sink.configStore;
        AdvertisingIdProvider provider = new AdvertisingIdProvider(sink);
        provider.initialize();
        sink.advertisingIdProvider = provider;
        ConfigStore2 uploadAlarm = new ConfigStore2(sink);
        uploadAlarm.initialize();
        sink.appMetadataHelper = uploadAlarm;
        sink.adPersonalizationState = new MeasurementImpl(sink.measurementContext);
        sink.connectivityReceiver = new NetworkReceiver(sink);
        // A count mismatch is only logged; the start goes on.
        if (sink.attempts != sink.batchSize) {
            sink.getLogger().errorLog.logWithTwoObjects(sink.attempts, "Not all upload components initialized", sink.batchSize);
        }
        sink.initialized = true;
        // Runs after initialized is true, so anything it does sees the sink as started.
        database.finish();
        // The first start time is set once and kept on later starts.
        if (provider.timestamp.get() == 0L) {
            provider.timestamp.set(System.currentTimeMillis());
        }
        // Runs last, once every component is in place.
        sink.upgradeStorageVersion();
    }
}
