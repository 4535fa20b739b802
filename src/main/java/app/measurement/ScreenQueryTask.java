/*
 * A runnable that captures a service, a callback, two strings and a flag. When it runs, it fetches
 * the session state through the service's OooOo0O field and checks that it is off the main thread
 * and initialized. It then reads the app metadata and submits a ScreenQueryResultTask carrying
 * those values to the session state.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o000OO0O_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

public final class ScreenQueryTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final o000OO0O_2 callback;
    public final String firstArg;
    public final String secondArg;
    public final boolean flag;

    public ScreenQueryTask(AppMeasurementDynamiteService service, o000OO0O_2 callback, String firstArg, String secondArg, boolean flag) {
        this.service = service;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
    }

    @Override
    public final void run() {
        AppInstanceIdFetcher sessionState = this.service.OooOo0O.getSessionState();
        o000OO0O_2 callback = this.callback;
        String first = this.firstArg;
        String second = this.secondArg;
        boolean flag = this.flag;
        // These checks run before the metadata is read. The result task receives metadata read at
        // this point, not at the time it executes.
        sessionState.assertNotMainThread();
        sessionState.assertInitialized();
        zzq appMetadata = sessionState.getAppMetadata(false);
        sessionState.submit(new ScreenQueryResultTask(sessionState, first, second, appMetadata, flag, callback));
    }
}
