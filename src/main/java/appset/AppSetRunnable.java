/*
 * Runs one of several deferred jobs, chosen by an integer type, on two untyped slots whose meaning
 * depends on that type. Type 0 loads or creates the app set ID in shared preferences and completes
 * a task source with it. Type 1 connects a wrapped component and hands it a zzq payload. Type 2
 * merges, checks and caps default event parameters, then saves and queues them. Type 3 reads a
 * string config flag into an AtomicReference and wakes a waiter, and type 4 installs an event
 * interceptor; any other type forwards a failed task's exception to a listener.
 */
package appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import ads.core.EventBundleTask;

import app.internal.Preconditions;

import app.measurement.ConfigFlag;
import app.measurement.ConfigRegistry;
import app.measurement.Tracker;
import app.measurement.ClientWrapper;
import app.measurement.ConsentManager;
import app.measurement.EventManager;
import app.measurement.Logger;
import app.measurement.MeasurementCore;
import app.measurement.AppInstanceIdFetcher;
import app.measurement.MeasurementUtils;

import events.EventForwarder;

import app.intercept.EventInterceptor;

import app.set.parcel.AppSetIdInfo;

import tasks.FailureForwardListener;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
Form runnable for different tasks
 */
public final class AppSetRunnable implements Runnable {
    /**
     * Selects the branch in run; each branch casts payload and target to the types it expects, so
     * a mismatched pair fails with ClassCastException.
     */
    public final int taskType;
    public final Object payload;
    public final Object target;

    /**
     * Argument order here is type, payload, target.
     */
    public AppSetRunnable(int type, Object payload, Object target) {
        taskType = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Argument order differs from the other constructor: the first argument becomes target and the
     * second becomes payload, so new AppSetRunnable(a, b, 5) stores a as target and b as payload.
     */
    public AppSetRunnable(Object client, Object callback, int type) {
        taskType = type;
        target = client;
        payload = callback;
    }

    /**
     * Used for every type without its own case: target must be a FailureForwardListener and
     * payload the failed Task. The listener is read and called under its lock, and a null listener
     * means nothing is delivered.
     */
    private final void notifyFailure() {

        synchronized(((FailureForwardListener) target).lock) {

            OnFailureListener event = ((FailureForwardListener) target).listener;

            // if event not exists return
            if(event == null) return;

            // get state of task
            Task task = (Task) payload;

            Exception state = task.getException();
            // A task routed here is expected to have failed, so a null exception breaks that
            // precondition.
            Preconditions.checkNotNull(state);

            // handle state
            event.onFailure(state);

        }
    }

    @Override
    public final void run(){
        switch (taskType){
            // Type 0: target is the TaskCompletionSource to complete and payload the AppSetIdStore
            // whose context supplies the preferences; the task ends with either an AppSetIdInfo or
            // an AppSetException.
            case 0: {
                String id;
                long expiryTime;
                TaskCompletionSource tcSource = (TaskCompletionSource) target;
                AppSetIdStore t = (AppSetIdStore) payload;
                Context context = t.context;
                // Reads the id and the time it was last used from SharedPreferences
                id = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                expiryTime = t.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // A missing last-used time stays -1, so the check below fails and a new ID is made
                // even if an old one is stored. Otherwise 33696000000 ms is added, e.g. a last use
                // at 1,000,000,000,000 gives a limit of 1,033,696,000,000.
                if (expiryTime != -1L) {
                    expiryTime += 33696000000L;
                }

                // Checks if the id has expired.
                if (id != null && System.currentTimeMillis() <= expiryTime) {
                    // A stored ID still within its limit is reused; a failure from initialize
                    // fails the task and skips setting a result.
                    try {
                        AppSetIdStore.initialize(context);
                    } catch (AppSetException e) {
                        tcSource.task.setException(e);
                        return;
                    }
                } else {
                    // Generates a new app set id, stores it and its creation time.
                    id = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure, which becomes
                        // an AppSetException that fails the task.
                        if (!context.getSharedPreferences("app_set_id_storage", 0)
                                .edit().putString("app_set_id", id).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }

                        // The ID is committed before the creation time, so if the second commit
                        // fails the new ID stays stored while the task reports failure.
                        AppSetIdStore.initialize(context);
                        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTime = System.currentTimeMillis();
                        if (!prefs.edit().putLong("app_set_id_creation_time", currentTime).commit()) {
                            String appPackageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", appPackageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(appPackageName) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e) {
                        tcSource.task.setException(e);
                        return;
                    }
                }

                // Reached on both the reuse and the new-ID path; the second constructor argument
                // is passed as 1.
                AppSetIdInfo appSetIdInfo = new AppSetIdInfo(id, 1);
                tcSource.task.setResult(appSetIdInfo);
                return;
            }

            // Type 1: target is a ClientWrapper; its component is connected before the zzq payload
            // is handed to handleResult.
            case 1: {
                ClientWrapper wrapper = (ClientWrapper) target;
                wrapper.component.connect();
                wrapper.component.handleResult((zzq) payload);
                return;
            }

            // Type 2: payload is the EventManager and target the new default parameters; a null
            // bundle clears all stored defaults, otherwise the entries are merged into the stored
            // set.
            case 2: {
                EventManager eventManager = (EventManager) payload;
                Bundle bundle = (Bundle) target;
                if (bundle != null) {
                    EventForwarder forwarder = eventManager.forwarder;

                    ConsentManager consentManager = ((MeasurementCore) eventManager.core).settingsStore;
                    MeasurementCore.requireCreated(consentManager);


                    // Starts from the currently stored defaults, so keys absent from the new
                    // bundle are kept.
                    Bundle bundle2 = consentManager.defaultParams.getBundle();

                    Iterator it = bundle.keySet().iterator();

                    while (it.hasNext()) {
                        String name;
                        Object value = bundle.get(name = (String) it.next());
                        // Only null, String, Long and Double values are accepted; any other type
                        // is logged and skipped.
                        if (value == null || value instanceof String || value instanceof Long || value instanceof Double) {


                            // Reserved names are logged and leave the stored defaults unchanged.
                            if (MeasurementUtils.isReservedName(name)) {
                                Logger nameLogger = ((MeasurementCore) eventManager.core).logger;
                                MeasurementCore.requireInitializedComponent(nameLogger);
                                nameLogger.log.logInvalidName(name, "Invalid default event parameter name. Name");



                            } else {


                                // A null value deletes that key from the stored defaults rather
                                // than storing null.
                                if (value == null) {
                                    bundle2.remove(name);
                                } else {

                                    MeasurementUtils validator = ((MeasurementCore) eventManager.core).permissionChecker;
                                    MeasurementCore.requireCreated(validator);


                                    // Values that fail the check with a limit of 100 are dropped
                                    // without logging here; passing ones go through filterParam
                                    // into bundle2.
                                    if (validator.isValidParam("param", name, 100, value)) {
                                        MeasurementUtils permissionChecker = ((MeasurementCore) eventManager.core).permissionChecker;
                                        MeasurementCore.requireCreated(permissionChecker);
                                        permissionChecker.filterParam(value, name, bundle2);
                                    }
                                }
                            }
                        } else {


                            MeasurementUtils typeChecker = ((MeasurementCore) eventManager.core).permissionChecker;
                            MeasurementCore.requireCreated(typeChecker);

                            // Only values that isUnsupported flags are also reported with code 27;
                            // every value of a wrong type is logged below.
                            if (MeasurementUtils.isUnsupported(value)) {
                                MeasurementUtils reporter = ((MeasurementCore) eventManager.core).permissionChecker;
                                MeasurementCore.requireCreated(reporter);
                                MeasurementUtils.report(forwarder, null, 27, null, null, 0);
                            }

                            Logger typeLogger = ((MeasurementCore) eventManager.core).logger;
                            MeasurementCore.requireInitializedComponent(typeLogger);

                            String format = "Invalid default event parameter type. Name, value";
                            typeLogger.log.logInvalidValue(name, format, value);


                        }
                    }


                    MeasurementCore.requireCreated(((MeasurementCore) eventManager.core).permissionChecker);
                    MeasurementUtils versionChecker = ((MeasurementCore) ((MeasurementCore) eventManager.core).tracker.core).permissionChecker;
                    MeasurementCore.requireCreated(versionChecker);





                    // The limit is 100 parameters when isAtLeast(201500000) holds, else 25.
                    int i = 100;
                    if (!versionChecker.isAtLeast(201500000)) {
                        i = 25;
                    }

                    // Keys are copied into a TreeSet so they are visited in sorted order and
                    // removing from bundle2 does not disturb the iteration; with 27 keys and a
                    // limit of 25, the last two keys in sort order are removed and code 26 is
                    // reported.
                    if (bundle2.size() > i) {
                        TreeSet sortedKeys = new TreeSet(bundle2.keySet());

                        Iterator keyIterator = sortedKeys.iterator();
                        int count = 0;

                        while (keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                            ++count;
                            if (count > i) {
                                bundle2.remove(key);
                            }
                        }

                        MeasurementUtils limitReporter = ((MeasurementCore) eventManager.core).permissionChecker;
                        MeasurementCore.requireCreated(limitReporter);

                        MeasurementUtils.report(forwarder, null, 26, null, null, 0);
                        Logger limitLogger = ((MeasurementCore) eventManager.core).logger;
                        MeasurementCore.requireInitializedComponent(limitLogger);

                        limitLogger.log.log("Too many default event parameters set. Discarding beyond event parameter limit");
                    }

                    ConsentManager paramStore = ((MeasurementCore) eventManager.core).settingsStore;
                    MeasurementCore.requireCreated(paramStore);
                    // Saves the merged set, then checks that the session client is started and
                    // ready before queuing it with the current session metadata.
                    paramStore.defaultParams.setBundle(bundle2);

                    AppInstanceIdFetcher serviceClient = ((MeasurementCore) eventManager.core).getSessionState();
                    serviceClient.checkStarted();
                    serviceClient.checkReady();
                    zzq metadata = serviceClient.getSession(false);
                    EventBundleTask bundleTask = new EventBundleTask(serviceClient, metadata, bundle2, 3);
                    serviceClient.enqueue(bundleTask);
                } else {
                    // Null bundle path: only the stored defaults are reset to an empty bundle and
                    // nothing is queued.
                    ConsentManager emptyStore = ((MeasurementCore) ((EventManager) payload).core).settingsStore;
                    MeasurementCore.requireCreated(emptyStore);

                    Bundle emptyBundle = new Bundle();
                    emptyStore.defaultParams.setBundle(emptyBundle);
                }

            }
            break;

            // Type 3: payload is the AtomicReference a caller waits on and target the
            // EventManager; the flag value is stored while holding the reference's monitor.
            case 3: {
                synchronized ((AtomicReference) payload) {
                    try {
                        AtomicReference reference = (AtomicReference) payload;
                        EventManager eventManager = (EventManager) target;
                        Tracker config = ((MeasurementCore) eventManager.core).tracker;
                        String appId = ((MeasurementCore) eventManager.core).getIdentity().getAppId();
                        ConfigFlag flag = ConfigRegistry.STRING_FLAG;
                        String value;
                        // Without an app id the flag's default is used
                        if (appId == null) {
                            value = (String) flag.get(null);
                        } else {
                            // With settings present, the per-app setting for the flag key is
                            // passed to flag.get; without settings null is passed, the same as
                            // having no app id.
                            value = (String) flag.get(config.settings == null ? null : config.settings.getSetting(appId, flag.key));
                        }
                        reference.set(value);
                    } finally {

                        // Called in finally so a waiting thread is woken even when the lookup
                        // throws; notify is legal here because the monitor of payload is held.
                        payload.notify();

                    }
                    return;
                }
            }
            // Type 4: target is the service whose OooOo0O holder gives the EventManager, and
            // payload is the new interceptor, which may be null.
            case 4: {
                EventManager eventManager2 = ((AppMeasurementDynamiteService) target).OooOo0O.eventManager;
                MeasurementCore.requireInitialized(eventManager2);

                EventInterceptor eventInterceptor = (EventInterceptor) payload;
                eventManager2.checkNotDisabled();
                eventManager2.checkInitialized();

                // Replacing one non-null interceptor with a different one fails the state check;
                // setting the same one again, setting one when none is present, or passing null to
                // clear it is allowed.
                if (eventInterceptor != null) {
                    EventInterceptor eventInterceptor2 = eventManager2.interceptor;

                    if (eventInterceptor != eventInterceptor2) {
                        boolean state = (eventInterceptor2 == null);
                        String errorMessage = "EventInterceptor already set.";
                        Preconditions.checkState(errorMessage, state);
                    }
                }

                eventManager2.interceptor = eventInterceptor;
            }
            break;


            default: {
                notifyFailure();
                return;
            }


        }
    }


}
