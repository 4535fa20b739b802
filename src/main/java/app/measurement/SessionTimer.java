/*
 * Records the session's active flag and the time it changed. Each change first calls finishSession
 * on the wrapper, then stores the new state and logs it.
 */
package app.measurement;

import ads.wrapper.AdWrapper;

/**
 * The session manager's record of whether a session is running and since when; used from the
 * measurement worker.
 */
public final class SessionTimer {
    public final AdWrapper wrapper;
    public boolean sessionActive;
    public long changedAt;

    public SessionTimer(SessionManager sessionManager) {
        this.wrapper = sessionManager;
    }

    public final void setSessionActive(boolean active, long timeMillis) {
        // Runs before the fields change, so the previous flag and time are still in place while
        // the wrapper finishes.
        wrapper.finishSession();
        this.sessionActive = active;
        this.changedAt = timeMillis;
        Logger logger = ((MeasurementCore) wrapper.wrapped).storageStore;
        MeasurementCore.requireInitializedComponent(logger);
        logger.verboseLog.logWithTwoObjects(Boolean.valueOf(active), "Session active, time", Long.valueOf(timeMillis));
    }
}
