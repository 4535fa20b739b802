/*
 * Runs one query for conditional user properties and always hands a Bundle to the receiver,
 * whatever the outcome. run gets the connected service from the fetcher and copies any returned
 * items into a list. The finally block then puts that list under "r" and delivers it through the
 * core's permissionChecker. The fetcher's wrapped core must be set before run is called.
 */
package servicetasks;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.o000OO0O_2;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

import app.measurement.AppInstanceIdFetcher;
import app.measurement.Logger;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;

/**
 * Asks the measurement service for the app's conditional user properties (origin, name prefix) and
 * hands them to the receiver under "r": an empty list when there is no service or the call fails.
 */
public final class ServiceQueryTask implements Runnable {
    public final AppInstanceIdFetcher fetcher;
    public final String origin;
    public final String name;
    public final zzq appMetadata;
    public final o000OO0O_2 receiver;

    public ServiceQueryTask(AppInstanceIdFetcher fetcher, String origin, String name, zzq appMetadata, o000OO0O_2 receiver) {
        this.fetcher = fetcher;
        this.origin = origin;
        this.name = name;
        this.appMetadata = appMetadata;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        MeasurementCore core = (MeasurementCore) fetcher.wrapped;
        Logger logger = core.storageStore;
        // This check runs before the try block, so if it throws, the finally block does not run
        // and nothing is delivered.
        MeasurementCore.requireInitializedComponent(logger);
        ArrayList<Parcelable> properties = new ArrayList<>();
        try {
            MeasurementService service = (MeasurementService) fetcher.service;
            if (service == null) {
                logger.errorLog.logWithTwoObjects(origin, "Failed to get conditional properties; not connected to service", name);
                // Returning here still runs the finally block, so the receiver gets an empty list.
                return;
            }
            List found = service.getConditionalUserPropertiesForApp(origin, name, appMetadata);
            // A null reply adds nothing, and each item is cast to Parcelable.
            if (found != null) {
                for (Object item : found) {
                    properties.add((Parcelable) item);
                }
            }
            // This is reached only when the query returned without a RemoteException.
            fetcher.finishFetch();
        } catch (RemoteException e) {
            logger.errorLog.logWithTwoObjects(origin, "Failed to get conditional properties; remote exception", e);
        } finally {
            Bundle result = new Bundle();
            result.putParcelableArrayList("r", properties);
            MeasurementUtils utils = core.permissionChecker;
            MeasurementCore.requireCreated(utils);
            utils.deliver(receiver, result);
        }
    }
}
