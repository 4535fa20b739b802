/*
 * Runs the work for an app moving to the background, reaching the session manager and timing
 * through the InactivityCheckRunnable it was built with. It logs the transition and marks both the
 * consent settings and the session manager as backgrounded. Unless the tracker reports restricted,
 * it cancels the engagement timer and logs engagement using the owner's pauseTime. It then either
 * only logs the background timestamp, when skipBackgroundEvent is enabled, or logs an "_ab" event
 * with origin "auto" and an empty bundle.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.q2;
import com.google.android.gms.internal.measurement.r2;

public final class AppBackgroundRunnable implements Runnable {
    public final InactivityCheckRunnable owner;

    public AppBackgroundRunnable(InactivityCheckRunnable outer) {
        this.owner = outer;
    }

    @Override
    public final void run() {
        InactivityCheckRunnable owerRunnable = owner;
        androidx.appcompat.widget.OooOo_2 batcher = owerRunnable.handler;
        // postTime, not pauseTime, is the time put on the detail log entry or on the logged event
        // below.
        long time = owerRunnable.postTime;
        ((SessionManager) batcher.OooOo).ensureReady();
        Logger gaService = ((MeasurementCore) ((SessionManager) batcher.OooOo).wrapped).storageStore;
        MeasurementCore.requireInitializedComponent(gaService);
        gaService.statusLog.log("Application going to the background");

        ConsentManager analytics = ((MeasurementCore) ((SessionManager) batcher.OooOo).wrapped).settingsStore;
        MeasurementCore.requireCreated(analytics);
        analytics.backgrounded.set(true);

        SessionManager sessionController = (SessionManager) batcher.OooOo;
        sessionController.ensureReady();
        sessionController.inBackground = true;

        // Engagement is flushed only for an unrestricted tracker, while the backgrounded flags
        // above are set either way.
        if (!((MeasurementCore) ((SessionManager) batcher.OooOo).wrapped).tracker.isRestricted()) {
            ((SessionManager) batcher.OooOo).uploadScheduler.timer.cancel();
            ((SessionManager) batcher.OooOo).uploadScheduler.logUserEngagement(
                    owerRunnable.pauseTime, false, false);
        }

        q2 sharedPrefs = q2.OooOo0o;
        r2 prefs = (r2) sharedPrefs.OooOo0O.OooO00o();
        prefs.OooO00o();

        MeasurementCore controller = (MeasurementCore) ((SessionManager) batcher.OooOo).wrapped;
        if (controller.tracker.isEnabled(null, ConfigRegistry.skipBackgroundEvent)) {
            gaService = ((MeasurementCore) ((SessionManager) batcher.OooOo).wrapped).storageStore;
            MeasurementCore.requireInitializedComponent(gaService);
            gaService.detailLog.logValue(time, "Application backgrounded at: timestamp_millis");
            return;
        }

        EventManager lifecycle = ((MeasurementCore) ((SessionManager) batcher.OooOo).wrapped).lifecycleTracker;
        MeasurementCore.requireInitialized(lifecycle);

        Bundle eventParams = new Bundle();
        lifecycle.logEvent(time, eventParams, "auto", "_ab");
    }
}
