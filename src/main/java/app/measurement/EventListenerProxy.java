/*
 * Adapts an o000O_2 listener to EventCallback, forwarding each event's long, bundle and two
 * strings to it unchanged. A RemoteException from that call is caught. It is written to the error
 * log when the service's OooOo0O is non-null and dropped otherwise, so it never reaches the caller
 * of onEvent.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventCallback {
    public final com.google.android.gms.internal.measurement.o000O_2 eventListener;
    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.o000O_2 listener) {
        this.service = appMeasurementDynamiteService;
        this.eventListener = listener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.eventListener.o000O0o(j, bundle, str, str2);
        } catch (RemoteException e) {
            MeasurementCore measurementCore = this.service.OooOo0O;
            if (measurementCore != null) {
                Logger logger = measurementCore.storageStore;
                MeasurementCore.requireInitializedComponent(logger);
                logger.errorLog.logWithArg(e, "Event listener threw exception");
            }
        }
    }
}
