/*
 * Runnable that stores a new session timeout in the settings store and then logs that value. It
 * reaches both components through the core held by the given EventManager.
 */
package app.measurement;

import ads.wrapper.AdWrapper;

public final class SessionTimeoutTask implements Runnable
{
    public final EventManager service;
    public final long timeoutMillis;

    public SessionTimeoutTask(EventManager service, long timeoutMillis) {
        this.service = service;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        // EventManager is used here through its AdWrapper type, whose core field leads to the
        // settings and storage components.
        AdWrapper wrapper = service;
        ConsentManager settingsStore = ((MeasurementCore) wrapper.core).settingsStore;
        // This check runs before the setting is written, so the timeout is stored only on a
        // settings store that has been created.
        MeasurementCore.requireCreated(settingsStore);
        LongSetting sessionTimer = settingsStore.sessionTimeout;
        long timeout = timeoutMillis;
        sessionTimer.set(timeout);
        Logger storageStore = ((MeasurementCore) wrapper.core).storageStore;
        MeasurementCore.requireInitializedComponent(storageStore);
        Long timeoutValue = timeout;
        storageStore.valueLogger.log(timeoutValue, "Session timeout duration set");
    }
}
