/*
 * Builds MeasurementCore's worker-side components in a fixed order: SessionState, then DeviceInfo,
 * then AppInstanceIdFetcher. Each one is initialized before it is stored in its core field, and
 * only after all three does the core get marked initialized. It must run on the worker thread,
 * which the first call asserts.
 */
package app.measurement;

/** MeasurementCore's start on the worker: the app identity and device info, then initialized. */
public final class CoreStartTask implements Runnable {
    public final MeasurementCore core;
    public final MeasurementConfig config;

    public CoreStartTask(MeasurementCore core, MeasurementConfig config) {
        this.core = core;
        this.config = config;
    }

    @Override
    public final void run() {
        core.getThreadChecker().checkOnWorkerThread();
        SessionState sessionRecord = new SessionState(core);
        sessionRecord.initialize();
        core.sessionRecord = sessionRecord;
        DeviceInfo deviceInfo = new DeviceInfo(core);
        deviceInfo.initialize();
        core.baseClient = deviceInfo;
        AppInstanceIdFetcher fetcher = new AppInstanceIdFetcher(core);
        fetcher.initializeComponent();
        core.sessionState = fetcher;
        core.initialized = true;
    }
}
