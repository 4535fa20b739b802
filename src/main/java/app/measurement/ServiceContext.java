package app.measurement;

import android.app.job.JobParameters;
import android.content.Context;

/** Runs a scheduled upload job for its service: the upload on the worker, then the job's end. */
public final class ServiceContext {
    public static final String ACTION_UPLOAD = "com.google.android.gms.measurement.UPLOAD";
    public final Context service;

    public ServiceContext(Context service) {
        this.service = service;
    }

    public final Logger getApp() {
        return AppMeasurementSink.getInstance(service).getLogger();
    }

    /** True when the job goes on in the background and ends through JobFinishRunnable. */
    public final boolean onStartJob(final JobParameters params) {
        String action = params.getExtras().getString("action");
        final Logger logger = getApp();
        logger.verboseLog.logWithObject(action, "Local AppMeasurementJobService called. action");
        if (!ACTION_UPLOAD.equals(action)) {
            return false;
        }
        final AppMeasurementSink sink = AppMeasurementSink.getInstance(service);
        sink.getThreadChecker().post(new Runnable() {
            @Override
            public void run() {
                sink.uploadQueuedEvents();
                sink.getThreadChecker().post(new JobFinishRunnable(ServiceContext.this, logger, params));
            }
        });
        return true;
    }
}
