/*
 * Bridges Android's job and started-service entry points to the sink. Both check for the upload
 * action, post uploadQueuedEvents to the sink's worker, and from there post a second runnable that
 * ends the job or start request. Because the ending step is queued only after the upload returns,
 * the job or request stays open for the whole upload. The held service context is used to reach
 * the sink singleton and is passed as owner to the finishing runnables.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * Runs a scheduled upload for its service (a job, or on older devices an alarm's start request):
 * the upload on the worker, then the job's or request's end.
 */
public final class ServiceContext {
    public static final String ACTION_UPLOAD = "com.google.android.gms.measurement.UPLOAD";
    public final Context service;

    public ServiceContext(Context service) {
        this.service = service;
    }

    public final Logger getApp() {
        // Looks up the sink singleton on every call, so the logger belongs to the same instance
        // that runs the uploads.
        return AppMeasurementSink.getInstance(service).getLogger();
    }

    /** True when the job goes on in the background and ends through JobFinishRunnable. */
    public final boolean onStartJob(final JobParameters params) {
        String action = params.getExtras().getString("action");
        final Logger logger = getApp();
        logger.verboseLog.logWithObject(action, "Local AppMeasurementJobService called. action");
        if (!ACTION_UPLOAD.equals(action)) {
            // Returning false tells the system the job is already done, since nothing was posted.
            return false;
        }
        final AppMeasurementSink sink = AppMeasurementSink.getInstance(service);
        sink.getThreadChecker().post(new Runnable() {
            @Override
            public void run() {
                sink.uploadQueuedEvents();
                // Queued from inside the upload task, so it runs only after uploadQueuedEvents has
                // returned.
                sink.getThreadChecker().post(new JobFinishRunnable(ServiceContext.this, logger, params));
            }
        });
        return true;
    }

    /** The alarm's start request: an upload runs, then WakefulIntentRunnable ends the request. */
    public final int onStartCommand(final Intent intent, final int startId) {
        final Logger logger = getApp();
        if (intent == null) {
            logger.warningLog.logInfo("AppMeasurementService started with null intent");
            // Nothing is posted, and START_NOT_STICKY keeps the system from recreating the service
            // for this request.
            return Service.START_NOT_STICKY;
        }
        String action = intent.getAction();
        logger.verboseLog.logWithTwoObjects(startId, "Local AppMeasurementService called. startId, action", action);
        if (ACTION_UPLOAD.equals(action)) {
            final AppMeasurementSink sink = AppMeasurementSink.getInstance(service);
            sink.getThreadChecker().post(new Runnable() {
                @Override
                public void run() {
                    sink.uploadQueuedEvents();
                    sink.getThreadChecker().post(new WakefulIntentRunnable(ServiceContext.this, startId, logger, intent));
                }
            });
        }
        // An unknown action is logged above but starts no upload.
        return Service.START_NOT_STICKY;
    }
}
