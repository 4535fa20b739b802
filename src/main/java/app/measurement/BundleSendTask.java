/*
 * Sends one event to the bound measurement service for bundling and passes the resulting bytes to
 * a callback. run reads the manager's service reference, calls sendBundle and then notifies the
 * manager through onBundleSent. The finally block hands the response to the core's dispatcher on
 * every path: the send succeeds, no service is bound, or a RemoteException occurs.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.o000OO0O_2;
import com.google.android.gms.measurement.internal.zzau;

public final class BundleSendTask implements Runnable {
    public final AppInstanceIdFetcher manager;
    public final zzau event;
    public final String eventName;
    public final o000OO0O_2 callback;

    public BundleSendTask(AppInstanceIdFetcher manager, zzau event, String eventName, o000OO0O_2 callback) {
        this.manager = manager;
        this.event = event;
        this.eventName = eventName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementCore core;
        o000OO0O_2 callback = this.callback;
        AppInstanceIdFetcher manager = this.manager;
        // Starts as null, so the finally block passes null when no service is bound or the send
        // throws.
        byte[] response = null;
        try {
            try {
                AppInstanceIdProvider appInstanceIdProvider = manager.service;
                if (appInstanceIdProvider == null) {
                    Logger logger = ((MeasurementCore) manager.core).storageStore;
                    MeasurementCore.requireInitializedComponent(logger);
                    logger.logger.info("Discarding data. Failed to send event to service to bundle");
                    // Returning inside the try still runs the finally block, so the callback is
                    // dispatched on this path as well.
                    return;
                }
                response = appInstanceIdProvider.sendBundle(this.event, this.eventName);
                // Reached only when sendBundle returns without throwing.
                manager.onBundleSent();
            } catch (RemoteException e) {
                Logger logger2 = ((MeasurementCore) manager.core).storageStore;
                MeasurementCore.requireInitializedComponent(logger2);
                logger2.logger.error(e, "Failed to send event to the service to bundle");
            }
        } finally {
            // The callback always receives the result, null on failure
            core = (MeasurementCore) manager.core;
            MeasurementUtils callbackDispatcher = core.permissionChecker;
            MeasurementCore.requireCreated(callbackDispatcher);
            callbackDispatcher.dispatch(callback, response);
        }
    }
}
