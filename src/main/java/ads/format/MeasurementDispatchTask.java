/*
 * Runs one of three measurement jobs chosen by kind, casting its two stored arguments to the types
 * that job expects. Kind 1 reads a conditional user property from a bundle, builds its expired
 * event, and submits it to the core's session state unless measurement is disabled. Kind 2
 * disconnects the fetcher held by an app launch holder. Every other kind sends a receiver whether
 * measurement is enabled now. The task keeps no state beyond its constructor values, so running it
 * twice does the same work twice.
 */
package ads.format;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;

import app.internal.Preconditions;

import app.measurement.Logger;
import app.measurement.MeasurementCore;
import app.measurement.EventManager;
import app.measurement.AppLaunchHolder;
import app.measurement.AppInstanceIdFetcher;
import app.measurement.MeasurementUtils;

/**
 * The measurement kinds of the merged runnable DispatchTask (whose kind 0, the ad loader's load,
 * stays in DispatchTask).
 */
public final class MeasurementDispatchTask implements Runnable {
    /**
     * Fixed at construction, so a given task object always takes the same branch.
     */
    public final int kind; 
        /**
         * Untyped so one class can carry all three jobs: kind 1 reads an EventManager and a
         * Bundle, kind 2 an AppLaunchHolder with arg2 unread, and any other kind an
         * AppMeasurementDynamiteService and an o000OO0O_2 receiver.
         */
        public final Object arg1;
        public final Object arg2;

        public MeasurementDispatchTask(int kind, Object arg1, Object arg2) {
            this.kind = kind;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        public final void run() {
            int i = this.kind;
            Object x = this.arg1;
            Object y = this.arg2;
            // Arrow cases never fall through. Any kind other than 1 or 2 takes the default
            // branch, so a wrong kind fails at that branch's cast.
            switch (i) {
                case 1 -> {
                    EventManager tracker = (EventManager) x;
                    Bundle bundle = (Bundle) y;
                    // The tracker's own checks run before the bundle is read, so a failing check
                    // stops the task before anything is built or submitted.
                    tracker.checkInitialized();
                    tracker.checkOnWorkerThread();
                    // The bundle, and then the name read from it, are checked before anything is
                    // built from them.
                    Preconditions.checkNotNull(bundle);
                    String string = bundle.getString("name");
                    Preconditions.checkNotEmpty(string);
                    // When measurement is disabled, the request is logged and dropped; nothing is
                    // submitted.
                    if (!((MeasurementCore) tracker.core).isEnabled()) {
                        Logger store = ((MeasurementCore) tracker.core).storageStore;
                        MeasurementCore.requireInitialized(store);
                        store.infoLog.log("Conditional property not cleared since app measurement is disabled");
                        return;
                    }
                    // Only the name comes from the bundle; the other three constructor arguments
                    // are fixed.
                    zzlk property = new zzlk(0L, null, string, "");
                    zzau event;
                    try {
                        // The checker comes from the core and has to pass requireCreated before
                        // createEvent is called on it.
                        MeasurementUtils checker = ((MeasurementCore) tracker.core).permissionChecker;
                        MeasurementCore.requireCreated(checker);
                        // These keys, together with creation_timestamp, describe the expired
                        // event; a missing key reads as null or 0.
                        String string2 = bundle.getString("expired_event_name");
                        Bundle bundle2 = bundle.getBundle("expired_event_params");
                        bundle.getString("app_id");
                        // If the expired event cannot be built, the whole conditional property is
                        // dropped without a log entry.
                        event = checker.createEvent(string2, bundle2, "", bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException unused) {
                        return;
                    }
                    // Missing bundle keys read as null, 0 or false. For example, an absent
                    // time_to_live submits 0.
                    zzac conditionalProperty = new zzac(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), event);
                    ((MeasurementCore) tracker.core).getSessionState().submitConditionalProperty(conditionalProperty);
                }
                case 2 -> {
                    AppLaunchHolder appLaunchHolder = (AppLaunchHolder) x;
                    // Only the holder's fetcher is used, and arg2 is not read for this kind.
                    AppInstanceIdFetcher sessionManager = appLaunchHolder.fetcher;
                    sessionManager.disconnect();
                }
                default -> {
                    // Reached for every kind other than 1 and 2, including negative values.
                    AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) x;
                    // The checker and the enabled flag both come from the same core, the service's
                    // OooOo0O field.
                    MeasurementUtils checker = appMeasurementDynamiteService.OooOo0O.permissionChecker;
                    MeasurementCore.requireCreated(checker);
                    // arg2 must be this receiver type, since the enabled flag is sent to it.
                    com.google.android.gms.internal.measurement.o000OO0O_2 receiver = (com.google.android.gms.internal.measurement.o000OO0O_2) y;
                    MeasurementCore core = appMeasurementDynamiteService.OooOo0O;
                    // Sent as whether measurement is enabled now.
                    checker.sendBoolean(receiver, core.isEnabled());
                }
            }
        }
    }
