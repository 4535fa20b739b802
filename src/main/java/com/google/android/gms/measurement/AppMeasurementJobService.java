/*
 * A JobService that forwards job starts to a ServiceContext created in onCreate. ServiceContext
 * calls back through ServiceHost, and here only finishJob is valid; the start-id and intent
 * callbacks throw.
 */
package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import app.measurement.ServiceContext;
import app.measurement.ServiceHost;

/** The job the measurement sink schedules for its next upload (see AppMeasurementSink.scheduleUpload). */
public final class AppMeasurementJobService extends JobService implements ServiceHost {
    private ServiceContext serviceContext;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must exist before onStartJob, which the system calls only after onCreate.
        serviceContext = new ServiceContext(this);
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        // The returned flag tells the system whether work continues after this call; if it does,
        // finishJob ends the job later.
        return serviceContext.onStartJob(params);
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // false: a stopped job is not rescheduled.
        return false;
    }

    @Override
    public final void finishJob(JobParameters params) {
        // false: the finished job is not rescheduled.
        jobFinished(params, false);
    }

    @Override
    public final boolean stopIfLast(int startId) {
        // A job service is not started with start ids or intents, so ServiceContext must not call
        // these here.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void completeIntent(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
