/*
 * Chains a continuation that itself returns a Task onto source. When the first task completes, the
 * continuation runs on executor. This listener then registers itself on the returned task, whose
 * success, failure or cancellation is copied to source through onSuccess, onFailure and
 * onCanceled.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ChainedTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, OnCompleteListener2 {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl source;

    public ChainedTaskListener(ThreadExecutor threadExecutor, Continuation measurementBridge, TaskImpl task) {
        this.executor = threadExecutor;
        this.continuation = measurementBridge;
        this.source = task;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.source.setResult(result);
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(() -> chain(task));
    }

    /**
     * Runs the continuation on the finished task and attaches this listener to the task it returns.
     * A throwing continuation fails source; an ExecutionFailure gives up its cause.
     */
    private void chain(Task task) {
        Task next;
        try {
            // A continuation that returns something other than a Task fails this cast, and the
            // catch for Exception below turns that into a failed source.
            next = (Task) continuation.then(task);
        } catch (ExecutionFailure e) {
            source.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (Exception e) {
            source.setException(e);
            return;
        }
        if (next == null) {
            // A null Task fails source with a NullPointerException instead of leaving it pending.
            onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // With the direct executor, the outcome reaches source on whatever thread completes next.
        next.addOnSuccessListener(TaskExecutors.directExecutor, this);
        next.addOnFailureListener(TaskExecutors.directExecutor, this);
        next.addOnCanceledListener(TaskExecutors.directExecutor, this);
    }

    @Override
    public final void onCanceled() {
        this.source.setCanceled();
    }

    @Override
    public final void onFailure(Exception e) {
        this.source.setException(e);
    }
}
