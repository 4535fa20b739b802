/*
 * Decides whether a zzau event can be bundled for appId. It checks that the session state is on
 * its worker thread and initialized, then asks the availability check for a status. On status 0 it
 * queues a BundleSendTask carrying the event, app id and callback. Otherwise it logs an error and
 * answers the callback with an empty byte array.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzau;

public final class BundleDataRunnable implements Runnable {
    public final com.google.android.gms.internal.measurement.o000OO0O_2 callback;
    public final String appId;
    public final zzau event;
    public final AppMeasurementDynamiteService service;

    public BundleDataRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.o000OO0O_2 resultCallback, zzau zzauVar, String str) {
        this.service = appMeasurementDynamiteService;
        this.callback = resultCallback;
        this.event = zzauVar;
        this.appId = str;
    }

    @Override
    public final void run() {
        AppInstanceIdFetcher sessionManager = this.service.OooOo0O.getSessionState();
        sessionManager.checkOnWorkerThread();
        sessionManager.checkInitialized();
        MeasurementUtils checker = ((MeasurementCore) sessionManager.core).permissionChecker;
        MeasurementCore.requireCreated(checker);
        checker.getClass();
        // Any status other than 0 takes the fallback path below.
        if (common.ServicesAvailability.INSTANCE.getAvailabilityStatus(((MeasurementCore) checker.wrapped).appContext, 12451000) == 0) {
            sessionManager.runTask(new BundleSendTask(sessionManager, this.event, this.appId, this.callback));
            return;
        }
        Logger logger = ((MeasurementCore) sessionManager.core).storageStore;
        MeasurementCore.requireInitializedComponent(logger);
        logger.errorLog.log("Not bundling data. Service unavailable or out of date");
        MeasurementUtils permissionChecker = ((MeasurementCore) sessionManager.core).permissionChecker;
        MeasurementCore.requireCreated(permissionChecker);
        // On the fallback path the callback still gets a reply, an empty array, rather than none
        // at all.
        permissionChecker.sendByteArray(this.callback, new byte[0]);
    }
}
