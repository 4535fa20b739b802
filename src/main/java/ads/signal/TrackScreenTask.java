/*
 * Sends the current screen to the bound measurement service, logging instead of throwing when no
 * service is bound or the remote call fails.
 */
package ads.signal;

import android.os.RemoteException;

import app.measurement.AppInstanceIdFetcher;
import app.measurement.ConditionalUserProperty;
import app.measurement.Logger;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementService;

/** Tells the measurement service which screen is current (none when screen is null). */
public final class TrackScreenTask implements Runnable {
    public final AppInstanceIdFetcher fetcher;
    public final ConditionalUserProperty screen;

    public TrackScreenTask(AppInstanceIdFetcher fetcher, ConditionalUserProperty screen) {
        this.fetcher = fetcher;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // The fetcher's wrapped object must be a MeasurementCore, which supplies both the logger
        // and the package name.
        MeasurementCore core = (MeasurementCore) fetcher.wrapped;
        Logger logger = core.storageStore;
        // The logger must pass this check before either failure path can log through it.
        MeasurementCore.requireInitializedComponent(logger);
        MeasurementService service = (MeasurementService) fetcher.service;
        // With no service bound the task only logs, and finishFetch is not called.
        if (service == null) {
            logger.errorLog.logInfo("Failed to send current screen to service");
            return;
        }
        try {
            String packageName = core.appContext.getPackageName();
            if (screen == null) {
                // A null screen is sent as id 0 with no name and no class, still tagged with the
                // package name.
                service.sendTimedEvent(0L, null, null, packageName);
            } else {
                service.sendTimedEvent(screen.id, screen.name, screen.screenClass, packageName);
            }
            // Called only after a successful send; a RemoteException skips it.
            fetcher.finishFetch();
        } catch (RemoteException e) {
            logger.errorLog.logWithObject(e, "Failed to send current screen to the service");
        }
    }
}
