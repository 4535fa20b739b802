/*
 * A started Service that passes each start command to a ServiceContext; ServiceContext ends it
 * through stopIfLast, and the job-only callback is refused.
 */
package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import app.measurement.ServiceContext;
import app.measurement.ServiceHost;

/** Runs the upload that the measurement alarm (devices before API 24) asks for. */
public final class AppMeasurementService extends Service implements ServiceHost {
    private ServiceContext serviceContext;

    @Override
    public final void onCreate() {
        super.onCreate();
        serviceContext = new ServiceContext(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The start id is passed on so ServiceContext can stop the service once its latest start
        // is handled.
        return serviceContext.onStartCommand(intent, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Null means the service cannot be bound; it only runs through startService.
        return null;
    }

    @Override
    public final void finishJob(JobParameters params) {
        // This service is never started as a job, so no JobParameters exist for it.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean stopIfLast(int startId) {
        // stopSelfResult stops the service only if startId is the most recent start, and returns
        // whether it stopped.
        return stopSelfResult(startId);
    }

    /** AppMeasurementReceiver starts the service without a wake lock, so there is none to release. */
    @Override
    public final void completeIntent(Intent intent) {
    }
}
