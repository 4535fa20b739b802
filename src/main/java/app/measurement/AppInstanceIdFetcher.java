/*
 * Most public methods are thin aliases: the thread checks forward to checkOnWorkerThread or
 * checkInitialized, the metadata getters build app metadata from the core's app context through
 * FirebaseAnalytics.appMetadata, and enqueue runs its task at once through runWhenConnected. Only
 * the fetch notices change anything, by restarting the InactivityTask, and disconnect clears
 * service.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The client's connection to the measurement service (IMeasurementService). Measurement runs in
 * the app's own process in this build (MeasurementCore.isEmbedded), so no service is bound:
 * service stays null, tasks meant for it run at once on the worker and log that they found none.
 * After each call that reached the service, the connection is dropped after a minute without
 * calls (InactivityTask).
 */
public final class AppInstanceIdFetcher extends ComponentBase {
    /**
     * 60,000 ms, one minute, given to the InactivityTask each time a call finishes.
     */
    public static final long INACTIVITY_MILLIS = 60000L;

    /**
     * Within this class only disconnect writes it, and only null.
     */
    public AppInstanceIdProvider service;
    public final InactivityTask inactivityTimer;

    public AppInstanceIdFetcher(MeasurementCore core) {
        super(core);
        this.inactivityTimer = new InactivityTask(this, core);
    }

    public final boolean isConnected() {
        checkOnWorkerThread();
        return this.service != null;
    }

    public final void disconnect() {
        checkOnWorkerThread();
        this.service = null;
    }

    /** This app as the service knows it. */
    public final zzq buildRequestInfo(boolean withIds) {
        // The result depends only on the core's app context, whatever withIds is.
        return FirebaseAnalytics.appMetadata(((MeasurementCore) this.wrapped).appContext);
    }

    public final zzq getAppMetadata(boolean withIds) {
        return buildRequestInfo(withIds);
    }

    public final void runWhenConnected(Runnable task) {
        checkOnWorkerThread();
        // The task runs on the calling thread before this returns, so an exception it throws
        // reaches the caller.
        task.run();
    }

    /** A call reached the service: the inactivity countdown starts again. */
    public final void finishFetch() {
        checkOnWorkerThread();
        // Each call reschedules the timer, so the drop comes a minute after the last call: calls
        // at 0 and 50,000 ms move it to 110,000 ms.
        this.inactivityTimer.schedule(INACTIVITY_MILLIS);
    }

    public final void onBundleSent() {
        finishFetch();
    }

    public final void notifyMeasurementEnabled() {
        finishFetch();
    }

    /** The checks and calls the app-set runnable makes under these names. */
    public final void checkStarted() {
        checkOnWorkerThread();
    }

    public final void checkReady() {
        // This check tests initialization, not the thread, unlike the other checks here.
        checkInitialized();
    }

    public final zzq getSession(boolean withIds) {
        return buildRequestInfo(withIds);
    }

    public final void enqueue(Runnable task) {
        runWhenConnected(task);
    }

    /**
     * Sends what was held back for the service. Tasks run at once in this build (runWhenConnected),
     * so nothing is held back and there is nothing to send.
     */
    /**
     * A conditional property for this app: on the worker, the sink sets it, or clears it when it
     * has no value (AdViewTask kind 1).
     */
    public final void submitConditionalProperty(com.google.android.gms.measurement.internal.zzac property) {
        MeasurementCore core = (MeasurementCore) this.wrapped;
        // runWhenConnected runs the task right here, so the caller must already be on the worker.
        runWhenConnected(new ads.format.AdViewTask(1, new ClientWrapper(AppMeasurementSink.getInstance(core.appContext)), property));
    }

    public final void sendQueued(AppInstanceIdProvider provider, Object parcel, zzq metadata) {
        checkOnWorkerThread();
    }
}
