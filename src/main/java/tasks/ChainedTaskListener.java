package tasks;

import java.util.concurrent.Executor;

import app.ads.client.TaskRunner;

/**
 * Copies the outcome of another task into source. Success sets its result, failure sets its
 * exception, and cancellation cancels it.
 */
public final class ChainedTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, OnCompleteListener2 {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl source;

    public ChainedTaskListener(ThreadExecutor threadExecutor, bridge.MeasurementBridge measurementBridge, TaskImpl task) {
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
        // Completion work is handed to executor, a ThreadExecutor, instead of running inline.
        this.executor.execute(new TaskRunner(this, task, 5));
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
