/*
 * Turns the client's log calls into events for the measurement sink and keeps the consent state
 * and app instance id next to them. Every logEvent overload ends in the eight-argument one. That
 * overload copies the parameters at once and queues a runnable; only when the runnable runs does
 * it check whether measurement is on and build the request metadata. applyConsent builds a consent
 * string, merges it with the current state, then stores and logs it through logStateChange and
 * notifyStateChange in that order. flush later reads that state to decide whether the id is kept.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The client side's event logger: events the measurement components raise (screen views "_vs",
 * engagement "_e", ad exposure "_xu"/"_xa", background "_ab", errors "_err") go, in process, to
 * the sink on the measurement worker with this app's metadata. It also holds the app instance id
 * the service handed out and the consent the app set.
 */
public final class EventManager extends ComponentBase {
    /**
     * An AtomicReference, so a value set on one thread is seen on another; flush sets it back to
     * null.
     */
    public final AtomicReference<String> appInstanceIdRef = new AtomicReference<>();
    /**
     * Starts as ConsentState.DEFAULT and is replaced only through setCurrentState, which
     * applyConsent calls with the merged state.
     */
    public ConsentState consentState = ConsentState.DEFAULT;
    /** Reports client-side errors as "_err" events of this manager. */
    public final events.EventForwarder forwarder = new events.EventForwarder(this);
    /** The app's event interceptor, set through the dynamite service; null when none. */
    public app.intercept.EventInterceptor interceptor;

    public EventManager(MeasurementCore core) {
        super(core);
    }

    public final void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, false, true, System.currentTimeMillis());
    }

    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEvent(origin, name, timestamp, params, false, true, false, null);
    }

    public final void logScreenEvent(long timestamp, Bundle params, String origin, String name) {
        logEvent(origin, name, timestamp, params, false, true, false, null);
    }

    public final void logEvent(String origin, String name, Bundle params, boolean realtime, boolean persist, long timestamp) {
        logEvent(origin, name, timestamp, params, realtime, persist, false, null);
    }

    /**
     * Hands the event to the sink on the worker. Nothing is logged while measurement is off;
     * realtime, persist, internal and previousName are the caller's hints and change nothing here.
     */
    public final void logEvent(String origin, String name, long timestamp, Bundle params, boolean realtime, boolean persist, boolean internal, String previousName) {
        final MeasurementCore core = (MeasurementCore) this.wrapped;
        // The bundle is copied before queuing, so changes the caller makes to params after this
        // call don't reach the event; a null bundle becomes an empty one.
        final zzau event = new zzau(name, new zzas(params == null ? new Bundle() : new Bundle(params)), origin, timestamp);
        submit(new Runnable() {
            @Override
            public void run() {
                // The enabled check runs when the runnable runs, not at the call. An event queued
                // just before measurement is switched off is only logged verbosely and then
                // returns.
                if (!core.isEnabled()) {
                    Logger logger = core.storageStore;
                    MeasurementCore.requireInitializedComponent(logger);
                    logger.verboseLog.logWithObject(event.OooOo0O, "Event not sent since app measurement is disabled");
                    return;
                }
                // The metadata is built at send time on the worker, so it reflects the session
                // state at that moment rather than at the logEvent call.
                zzq metadata = core.getSessionState().buildRequestInfo(false);
                AppMeasurementSink.getInstance(core.appContext).processEvent(event, metadata);
            }
        });
    }

    /** Consent from the app's bundle ("ad_storage"/"analytics_storage": "granted" or "denied"). */
    public final void applyConsent(Bundle params, int source, long timestamp) {
        // Each ConsentType in ALL_TYPES adds one character after the G1 prefix: '1' for granted,
        // '0' for denied and '-' for a missing or other value. With two types, one granted and one
        // absent, the string is G11-. A null bundle marks every type '-'.
        StringBuilder stored = new StringBuilder("G1");
        for (ConsentType type : ConsentType.ALL_TYPES) {
            String value = params == null ? null : params.getString(type.key);
            stored.append("granted".equals(value) ? '1' : "denied".equals(value) ? '0' : '-');
        }
        ConsentState state = ConsentState.fromString(source, stored.toString());
        ConsentState previous = this.consentState;
        // The merged result, not the raw bundle state, becomes consentState and is what gets
        // stored and compared below; previous is captured first so the comparison still sees the
        // old state.
        setCurrentState(state.merge(previous));
        logStateChange(this, this.consentState, timestamp, true, false);
        notifyStateChange(this, this.consentState, previous);
    }

    public final void setCurrentState(ConsentState state) {
        this.consentState = state;
    }

    /** Without analytics storage consent the app instance id is no longer kept. */
    public final void flush(boolean force, long timestamp) {
        // force clears the id whatever the consent; otherwise the id is kept only while analytics
        // storage is granted.
        if (force || !this.consentState.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            this.appInstanceIdRef.set(null);
        }
    }

    /** Stores the consent in the settings and logs it. */
    public static void logStateChange(EventManager manager, ConsentState state, long timestamp, boolean persist, boolean force) {
        MeasurementCore core = (MeasurementCore) manager.wrapped;
        // With persist and force both false the state is only logged, not stored.
        if (persist || force) {
            ConsentManager settings = core.settingsStore;
            MeasurementCore.requireCreated(settings);
            settings.consentSettings.set(state.serialize());
        }
        Logger logger = core.storageStore;
        MeasurementCore.requireInitializedComponent(logger);
        logger.verboseLog.logWithTwoObjects(state, "Setting consent, timestamp", Long.valueOf(timestamp));
    }

    public static void notifyStateChange(EventManager manager, ConsentState state, ConsentState previous) {
        // A null previous always counts as a change; otherwise equal serialized forms mean no
        // change and nothing is logged.
        if (previous != null && state.serialize().equals(previous.serialize())) {
            return;
        }
        Logger logger = ((MeasurementCore) manager.wrapped).storageStore;
        MeasurementCore.requireInitializedComponent(logger);
        logger.verboseLog.logWithTwoObjects(previous, "Consent changed, from, to", state);
    }

    /**
     * The app's measurement switch, kept in the settings as the stored choice (null: none);
     * fromApp is the caller's hint and changes nothing here.
     */
    public final void updateState(Boolean enabled, boolean fromApp) {
        checkOnWorkerThread();
        // Must run on the worker thread. A null enabled removes the key, so no choice is stored.
        // apply makes the value visible to readers of these preferences at once and writes it to
        // disk later.
        android.content.SharedPreferences.Editor editor = ((MeasurementCore) this.wrapped).appContext.getSharedPreferences(ConfigCache.SETTINGS_FILE, android.content.Context.MODE_PRIVATE).edit();
        (enabled == null ? editor.remove("measurement.enabled") : editor.putBoolean("measurement.enabled", enabled)).apply();
    }

    /** The worker-thread check, under the name the app-set runnable calls. */
    public final void checkNotDisabled() {
        checkOnWorkerThread();
    }
}
