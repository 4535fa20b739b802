/*
 * Runs a continuation on the executor once a task completes, whatever its outcome, and completes
 * source with the value the continuation returns.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationCompleteListener implements OnCompleteListener2 {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl source;

    public ContinuationCompleteListener(Executor executor, Continuation continuation, TaskImpl task) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = task;
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(() -> {
            Object result;
            try {
                result = continuation.then(task);
            } catch (ExecutionFailure e) {
                // Example: an ExecutionFailure whose cause is an IOException fails source with the
                // IOException, while a cause that is not an Exception leaves the ExecutionFailure
                // itself.
                source.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            source.setResult(result);
        });
    }
}
