package app.measurement;

import ads.wrapper.AdWrapper;

public final class SessionTimeoutTask implements Runnable
{
    public final LifecycleTracker service;
    public final long timeoutMillis;

    public SessionTimeoutTask(LifecycleTracker service, long timeoutMillis) {
        this.service = service;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        AdWrapper wrapper = service;
        SettingsStore settingsStore = ((MeasurementCore) wrapper.core).settingsStore;
        // Settings must be created before their session timer is read.
        MeasurementCore.requireCreated(settingsStore);
        SessionTimer sessionTimer = settingsStore.sessionTimer;
        long timeout = timeoutMillis;
        // The timeout is stored before logging, so the logged value is already in effect.
        sessionTimer.setTimeout(timeout);
        StorageStore storageStore = ((MeasurementCore) wrapper.core).storageStore;
        MeasurementCore.requireInitializedComponent(storageStore);
        // Boxed to a Long because the logger takes an object value.
        Long timeoutValue = timeout;
        storageStore.valueLogger.log(timeoutValue, "Session timeout duration set");
    }
}
