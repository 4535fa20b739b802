// Stand-in for the transport runtime's event store (renamed outside code), with the calls that
// app.tasks' upload steps make.
package store;

import app.executor.RetryPolicy;

public interface EventStore {
    Object loadBatch(RetryPolicy context);

    void recordFailure(Iterable events);

    void recordNextCallTime(long time, RetryPolicy context);
}
