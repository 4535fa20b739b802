/*
 * Runs after a scheduled job's last upload request has been processed. It logs that at info level,
 * then casts the holder's service to ServiceHost and asks it to finish the job with the stored
 * parameters.
 */
package app.measurement;

import android.app.job.JobParameters;

import java.util.Objects;

public final class JobFinishRunnable implements Runnable {
    public final Logger app;
    public final JobParameters jobParameters;
    public final ServiceContext serviceHolder;

    public JobFinishRunnable(ServiceContext serviceContext, Logger logger, JobParameters jobParameters2) {
        this.serviceHolder = serviceContext;
        this.app = logger;
        this.jobParameters = jobParameters2;
    }

    @Override
    public final void run() {
        ServiceContext serviceContext = this.serviceHolder;
        Objects.requireNonNull(serviceContext);
        this.app.infoLog.logInfo("AppMeasurementJobService processed last upload request.");
        ((ServiceHost) serviceContext.service).finishJob(this.jobParameters);
    }
}
