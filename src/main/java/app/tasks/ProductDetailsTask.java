/*
 * Loads a batch from the repository's event store for the given RetryPolicy and returns it
 * unchanged as the callback's result to the TaskRunner.
 */
package app.tasks;

import app.executor.RetryPolicy;

import runner.TaskRunner;

public final class ProductDetailsTask implements TaskRunner.TaskCallback {

    public final ServiceHandler repository;
    public final RetryPolicy request;

    public ProductDetailsTask(ServiceHandler repository, RetryPolicy request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Object call() {
        return repository.eventStore.loadBatch(request);
    }
}
