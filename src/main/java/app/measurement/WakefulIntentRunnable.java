/*
 * Runs after the local service has handled an upload request. If the host reports that startId was
 * its last start and stops, it logs the id and completion at verbose level and completes the
 * wakeful intent. Otherwise it does nothing.
 */
package app.measurement;

import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable {
    public final Logger app;
    public final Intent intent;
    public final ServiceContext serviceHolder;
    public final int startId;

    public WakefulIntentRunnable(ServiceContext serviceContext, int i, Logger logger, Intent intent) {
        this.serviceHolder = serviceContext;
        this.startId = i;
        this.app = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ServiceContext serviceContext = this.serviceHolder;
        ServiceHost host = (ServiceHost) serviceContext.service;
        int i = this.startId;
        if (host.stopIfLast(i)) {
            this.app.verboseLog.logWithObject(i, "Local AppMeasurementService processed last upload request. StartId");
            serviceContext.getApp().verboseLog.logInfo("Completed wakeful intent.");
            host.completeIntent(this.intent);
        }
    }
}
