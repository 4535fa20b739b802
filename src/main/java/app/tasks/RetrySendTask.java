/*
 * Reschedules the request through the repository's scheduler with the attempt number raised by
 * one, so attempt 2 here is scheduled as attempt 3; call returns null.
 */
package app.tasks;

import app.executor.RetryPolicy;

import runner.TaskRunner;

public final class RetrySendTask implements TaskRunner.TaskCallback {

    public final ServiceHandler repository;
    public final RetryPolicy request;
    public final int attempt;

    public RetrySendTask(ServiceHandler repository, RetryPolicy request, int attempt) {
        this.repository = repository;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public Object call() {
        repository.scheduler.schedule(request, attempt + 1);
        return null;
    }
}
