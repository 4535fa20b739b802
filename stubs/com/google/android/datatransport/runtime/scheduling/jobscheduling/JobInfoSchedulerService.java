// Stand-in for the transport runtime's job service (outside code, not served under this name) that
// app.tasks.JobFinishTask finishes a job on; its static field keeps the obfuscated name.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int OooOo0O;
}
