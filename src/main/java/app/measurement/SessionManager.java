/*
 * Tracks whether the app is in the background and owns the session timer, the engagement tracker
 * and the event batcher, each built with this manager, plus a main-thread handler that is made on
 * first use.
 */
package app.measurement;

import android.os.Looper;

public final class SessionManager extends ComponentBase {
    /**
     * Starts true, and AppBackgroundRunnable sets it true again when the app goes to the
     * background.
     */
    public boolean inBackground;
    public final SessionTimer timerTask;
    public final EngagementTracker uploadScheduler;
    public final androidx.appcompat.widget.OooOo_2 eventBatcher;
    public com.google.android.gms.internal.measurement.o000_2 handler;

    public SessionManager(MeasurementCore service) {
        super(service);
        this.inBackground = true;
        this.timerTask = new SessionTimer(this);
        this.uploadScheduler = new EngagementTracker(this);
        this.eventBatcher = new androidx.appcompat.widget.OooOo_2(this);
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return false;
    }

    /**
     * ensureReady() runs on every call, and the main-looper handler is created only on the first
     * call and reused after that.
     */
    public final void initMainHandler() {
        ensureReady();
        if (handler == null) {
            handler = new com.google.android.gms.internal.measurement.o000_2(Looper.getMainLooper());
        }
    }

    /** The steps of an activity resume and of a session end run on the measurement worker only. */
    public final void cancelTimer() {
        checkOnWorkerThread();
    }

    public final void endSession() {
        checkOnWorkerThread();
    }
}
