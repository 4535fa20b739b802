/*
 * Measures time between engagement points and logs it as an "_e" event with an "_et" duration in
 * milliseconds. Two elapsed-realtime marks are kept: lastEventTime for the one-second minimum
 * check and sessionStartTime for the reported duration. Each call may first store the wall-clock
 * time in the consent store, then on success adds the current screen's parameters and restarts the
 * one-hour timer.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.i1;
import com.google.android.gms.internal.measurement.j1;

public final class EngagementTracker {
    public final SessionManager context;
    public final ElapsedTimeTask timer;
    public long lastEventTime;
    public long sessionStartTime;

    /**
     * Both marks start at the same elapsedRealtime, so the first call measures from construction.
     */
    public EngagementTracker(SessionManager sessionManager) {
        this.context = sessionManager;
        this.timer = new ElapsedTimeTask(this, (MeasurementCore) sessionManager.core);
        ((MeasurementCore) sessionManager.core).timeSource.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastEventTime = elapsedRealtime;
        this.sessionStartTime = elapsedRealtime;
    }

    /**
     * time must be on the same elapsedRealtime scale as the marks; returns false when the exposure
     * is too short and true once the engagement is recorded.
     */
    public final boolean logUserEngagement(long time, boolean force, boolean skipEvent) {
        SessionManager sessionManager = this.context;
        sessionManager.verifyThread();
        sessionManager.verifyInitialized();
        ((j1) i1.OooOo0o.OooOo0O.OooO00o()).OooO00o();
        // With engagementFlag on, the wall-clock time is stored only when measurement is disabled;
        // with it off, it is stored on every call.
        if (((MeasurementCore) sessionManager.core).tracker.getBooleanFlag(null, ConfigRegistry.engagementFlag)) {
            if (((MeasurementCore) sessionManager.core).isMeasurementDisabled()) {
                MeasurementCore mc = (MeasurementCore) sessionManager.core;
                ConsentManager consent = mc.settingsStore;
                MeasurementCore.requireCreated(consent);
                mc.timeSource.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                consent.updateRecorder.recordTime(currentTimeMillis);
            }
        } else {
            MeasurementCore mc2 = (MeasurementCore) sessionManager.core;
            ConsentManager consent2 = mc2.settingsStore;
            MeasurementCore.requireCreated(consent2);
            mc2.timeSource.getClass();
            long currentTimeMillis2 = System.currentTimeMillis();
            consent2.updateRecorder.recordTime(currentTimeMillis2);
        }
        // Example: lastEventTime 5000 and time 5600 give 600, which is logged and dropped unless
        // force is set.
        long elapsed = time - this.lastEventTime;
        // Exposures shorter than one second are dropped unless forced
        if (!force && elapsed < 1000) {
            Logger logger = ((MeasurementCore) sessionManager.core).storageStore;
            MeasurementCore.requireInitializedComponent(logger);
            logger.debug.logValue(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // When skipEvent is set, the duration stays time minus lastEventTime, sessionStartTime
        // does not move and no event is logged, yet lastEventTime still advances below.
        if (!skipEvent) {
            elapsed = time - this.sessionStartTime;
            this.sessionStartTime = time;
        }
        Logger logger2 = ((MeasurementCore) sessionManager.core).storageStore;
        MeasurementCore.requireInitializedComponent(logger2);
        logger2.debug.logValue(elapsed, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        // The screen is looked up with the inverse of isSettingEnabled.
        boolean settingDisabled = !((MeasurementCore) sessionManager.core).tracker.isSettingEnabled();
        ScreenTracker screenTracker = ((MeasurementCore) sessionManager.core).activityTracker;
        MeasurementCore.requireInitialized(screenTracker);
        MeasurementUtils.addScreenParams(screenTracker.getScreen(settingDisabled), bundle, true);
        if (!skipEvent) {
            EventManager events = ((MeasurementCore) sessionManager.core).lifecycleTracker;
            MeasurementCore.requireInitialized(events);
            events.logEvent("auto", "_e", bundle);
        }
        // Every path that returns true moves lastEventTime here, so the next short-exposure check
        // measures from this call.
        this.lastEventTime = time;
        ElapsedTimeTask elapsedTimeTask = this.timer;
        // The timer is cancelled and then scheduled again with a delay of 3,600,000 ms, one hour.
        elapsedTimeTask.cancel();
        elapsedTimeTask.schedule(3600000L);
        return true;
    }
}
