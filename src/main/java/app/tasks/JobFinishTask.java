/*
 * Runs one of two deferred actions chosen by kind. Kind 0 tells a JobInfoSchedulerService that the
 * job in second has finished. Any other kind hands a ContextProvider to a DeferredSet. Both paths
 * cast first and second, so their types must fit kind.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import deferred.DeferredSet;
import provider.ContextProvider;

/**
 * Kind 0 finishes a scheduled job; any other kind adds a provider to a deferred set.
 */
public final class JobFinishTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public JobFinishTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                JobService jobInfoSchedulerService = (JobInfoSchedulerService)first;
                JobParameters jobParameters = (JobParameters)second;
                int action = JobInfoSchedulerService.OooOo0O;
                // Passing false to jobFinished asks the system not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            default:
                DeferredSet deferredSet = (DeferredSet)first;
                ContextProvider contextProvider = (ContextProvider)second;

                // Holding the set's lock makes the null check and the add one step with respect to
                // any other code that locks the same set.
                synchronized (deferredSet) {
                    if (deferredSet.values == null) {
                        // While values is still null, the provider is queued unresolved; once
                        // values exists, get is called at once and only its result is added.
                        deferredSet.pending.add(contextProvider);
                    } else {
                        deferredSet.values.add(contextProvider.get());
                    }
                }
        }
    }
}
