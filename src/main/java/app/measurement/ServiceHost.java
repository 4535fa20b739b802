package app.measurement;

import android.app.job.JobParameters;

/** The Android service that runs the measurement's scheduled uploads. */
public interface ServiceHost {
    void finishJob(JobParameters params);
}
