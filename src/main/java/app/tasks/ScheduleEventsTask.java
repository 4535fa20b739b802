/*
 * Marks the given events as failed in the repository's event store, then stores the request's next
 * call time as the clock's current time plus delayMillis; call returns null.
 */
package app.tasks;

import app.executor.RetryPolicy;

import runner.TaskRunner;
import store.EventStore;

public final class ScheduleEventsTask implements TaskRunner.TaskCallback {

    public final ServiceHandler repository;
    public final Iterable events;
    public final RetryPolicy request;
    public final long delayMillis;

    public ScheduleEventsTask(ServiceHandler repository, Iterable events, RetryPolicy request, long delayMillis) {
        this.repository = repository;
        this.events = events;
        this.request = request;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object call() {
        EventStore eventStore = repository.eventStore;
        eventStore.recordFailure(events);
        // Example: with the clock at 1000 and delayMillis 500, the stored next call time is 1500.
        eventStore.recordNextCallTime(repository.clock.getTime() + delayMillis, request);
        return null;
    }
}
