/*
 * Handles an activity pause. It first makes sure the session manager and its main handler are set
 * up, then logs the pause time j. It builds a fresh inactivity check, stores it on the event
 * batcher and posts it to the manager's handler with a 2000 ms delay. Finally, if the tracker
 * reports active, it cancels the upload scheduler's timer.
 */
package app.measurement;

import java.util.Objects;

public final class ActivityPausedRunnable implements Runnable {
    public final SessionManager owner;
    public final long pauseTime;

    public ActivityPausedRunnable(SessionManager sessionManager, long j) {
        this.owner = sessionManager;
        this.pauseTime = j;
    }

    @Override
    public final void run() {
        long j = this.pauseTime;
        SessionManager sessionManager = this.owner;
        sessionManager.ensureInitialized();
        sessionManager.initMainHandler();
        Logger storageStore = ((MeasurementCore) sessionManager.measurement).storageStore;
        MeasurementCore.requireInitializedComponent(storageStore);
        storageStore.log.logWithValue(Long.valueOf(j), "Activity paused, time");
        androidx.appcompat.widget.OooOo_2 eventBatcher = sessionManager.eventBatcher;
        Objects.requireNonNull(((MeasurementCore) ((SessionManager) eventBatcher.OooOo).measurement).timeSource);
        // The check carries two times: the wall-clock time read just now, and the pause time given
        // to this runnable.
        InactivityCheckRunnable inactivityCheckRunnable = new InactivityCheckRunnable(eventBatcher, System.currentTimeMillis(), j);
        // Storing the check in OooOo0o before posting it leaves the batcher holding the pending
        // check.
        eventBatcher.OooOo0o = inactivityCheckRunnable;
        ((SessionManager) eventBatcher.OooOo).handler.postDelayed(inactivityCheckRunnable, 2000);
        // While screens are reported automatically, the hourly engagement timer stops on a pause.
        if (((MeasurementCore) sessionManager.measurement).tracker.isActive()) {
            sessionManager.uploadScheduler.timer.cancel();
        }
    }
}
