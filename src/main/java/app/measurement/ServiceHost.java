/*
 * The calls that the upload runnables make back into the hosting Android service to end a job,
 * stop the service or complete a start intent.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

/** The Android service that runs the measurement's scheduled uploads. */
public interface ServiceHost {
    void finishJob(JobParameters params);

    /** Stops the service when startId is its last start request; true when it stopped. */
    boolean stopIfLast(int startId);

    /** Ends the start request's intent. */
    void completeIntent(Intent intent);
}
