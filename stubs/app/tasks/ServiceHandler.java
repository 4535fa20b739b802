// Stand-in for the transport runtime's uploader (renamed outside code) whose parts app.tasks'
// upload steps (PayloadReportTask, ProductDetailsTask, RetrySendTask, ScheduleEventsTask) use.
package app.tasks;

import app.executor.RetryPolicy;
import health.DroppedEvent;
import store.EventStore;

public class ServiceHandler {
    public final EventStore eventStore;
    public final MetricsStore metricsStore;
    public final Scheduler scheduler;
    public final Clock clock;

    public ServiceHandler(EventStore eventStore, MetricsStore metricsStore, Scheduler scheduler, Clock clock) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    public interface MetricsStore {
        void recordDropped(long count, DroppedEvent.Reason reason, String logSource);
    }

    public interface Scheduler {
        void schedule(RetryPolicy context, int attempt);
    }

    public interface Clock {
        long getTime();
    }
}
