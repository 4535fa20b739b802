/*
 * A blocking request run on a worker. The caller waits on result's monitor, and run() fills result
 * inside that monitor and notifies on every path, so the waiter wakes even on failure and must
 * treat an unset value as no answer.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.measurement.AppInstanceIdFetcher;
import app.measurement.Logger;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementService;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the measurement service for the app's user properties and puts the list into result,
 * waking the thread that waits on it; result stays unset when there is no service.
 */
public final class v82 implements Runnable {
    public final AppInstanceIdFetcher fetcher;
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final zzq appMetadata;
    public final boolean includeInternal;

    public v82(AppInstanceIdFetcher fetcher, AtomicReference result, String origin, String name, zzq appMetadata, boolean includeInternal) {
        this.fetcher = fetcher;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        Logger logger = ((MeasurementCore) fetcher.wrapped).storageStore;
        // Checks the logger is initialised before any error below can be logged through it.
        MeasurementCore.requireInitializedComponent(logger);
        // Holding result's monitor is required for notify(), and it makes setting the value and
        // waking the waiter happen together for a thread waiting on result.
        synchronized (result) {
            try {
                MeasurementService service = (MeasurementService) fetcher.service;
                if (service == null) {
                    // Logs origin and name, then returns without setting result; finally still
                    // notifies.
                    logger.errorLog.logWithTwoObjects(origin, "Failed to get user properties; not connected to service", name);
                    return;
                }
                result.set(service.getUserPropertiesForApp(origin, name, includeInternal, appMetadata));
                // Reached only after the service answered and result was set.
                fetcher.finishFetch();
            } catch (RemoteException e) {
                logger.errorLog.logWithTwoObjects(origin, "Failed to get user properties; remote exception", e);
            } finally {
                // In finally, so the waiting thread is released on every path, including the early
                // return and a RemoteException.
                result.notify();
            }
        }
    }
}
