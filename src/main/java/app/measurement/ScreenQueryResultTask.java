/*
 * Uses the fetcher's wrapped core for logging and delivery, and the fetcher's service field as the
 * remote connection. The result Bundle is made before the try and delivered in finally. That
 * answers the receiver exactly once on every path, including when no service is bound and when the
 * remote call throws.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.o000OO0O_2;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

/**
 * Asks the measurement service for the app's user properties (origin, name prefix, with internal
 * ones when includeInternal) and hands them to the receiver as a Bundle: empty when there is no
 * service or the call fails.
 */
public final class ScreenQueryResultTask implements Runnable {
    public final AppInstanceIdFetcher fetcher;
    public final String origin;
    public final String name;
    public final zzq appMetadata;
    public final boolean includeInternal;
    public final o000OO0O_2 receiver;

    public ScreenQueryResultTask(AppInstanceIdFetcher fetcher, String origin, String name, zzq appMetadata, boolean includeInternal, o000OO0O_2 receiver) {
        this.fetcher = fetcher;
        this.origin = origin;
        this.name = name;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        MeasurementCore core = (MeasurementCore) fetcher.wrapped;
        Logger logger = core.storageStore;
        // The logger must be initialized before the error paths below write to it.
        MeasurementCore.requireInitializedComponent(logger);
        Bundle result = new Bundle();
        try {
            MeasurementService service = (MeasurementService) fetcher.service;
            if (service == null) {
                logger.errorLog.logWithTwoObjects(origin, "Failed to get user properties; not connected to service", name);
                // This return still passes through finally, so the receiver gets the empty Bundle.
                return;
            }
            List properties = service.getUserPropertiesForApp(origin, name, includeInternal, appMetadata);
            if (properties != null) {
                // Each property goes in under its OooOo0o key with the first non-null of OooOoO
                // (string), OooOoO0 (long) or OooOoo0 (double). A property with all three null is
                // skipped; on a duplicate key the later one wins.
                for (Object item : properties) {
                    zzlk property = (zzlk) item;
                    if (property.OooOoO != null) {
                        result.putString(property.OooOo0o, property.OooOoO);
                    } else if (property.OooOoO0 != null) {
                        result.putLong(property.OooOo0o, property.OooOoO0.longValue());
                    } else if (property.OooOoo0 != null) {
                        result.putDouble(property.OooOo0o, property.OooOoo0.doubleValue());
                    }
                }
            }
            // Reached only after a successful query, not when the service is missing or the call
            // throws.
            fetcher.finishFetch();
        } catch (RemoteException e) {
            // The failure is logged and not rethrown; finally still delivers whatever result
            // holds.
            logger.errorLog.logWithTwoObjects(origin, "Failed to get user properties; remote exception", e);
        } finally {
            MeasurementUtils utils = core.permissionChecker;
            // The utilities must exist before delivery, which happens even after an error.
            MeasurementCore.requireCreated(utils);
            utils.deliver(receiver, result);
        }
    }
}
