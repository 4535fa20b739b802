/*
 * The task's state lives in complete, canceled, result and exception, which the three setters
 * write under lock, and only one setter call can succeed. Each add method queues a listener that
 * wraps the caller's callback and then calls flushIfComplete. A listener added after completion is
 * therefore delivered right away, and one added earlier waits for the setter's flush. continueWith
 * and continueWithTask return a new TaskImpl, which the queued listener later completes from this
 * task's outcome.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The concrete task. It completes once, with a result, an exception or a cancellation; listeners
 * wait in listenerQueue and are flushed, outside the lock, when it completes or, if it already has,
 * as soon as they are added.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    /**
     * This field is volatile so that isCanceled can read it without taking the lock.
     */
    public volatile boolean canceled;
    public TResult result;
    /**
     * The setters never set exception and canceled together, so only one of result, exception or
     * cancellation describes the outcome.
     */
    public Exception exception;

    @Override
    public final TaskImpl addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        listenerQueue.add(new FailureForwardListener(executor, onFailureListener));
        flushIfComplete();
        return this;
    }

    @Override
    public final TaskImpl addOnSuccessListener(DirectExecutor directExecutor, OnSuccessListener onSuccessListener) {
        listenerQueue.add(new SuccessForwardListener(directExecutor, onSuccessListener));
        flushIfComplete();
        return this;
    }

    @Override
    public final void addOnCanceledListener(DirectExecutor directExecutor, OnCanceledListener onCanceledListener) {
        listenerQueue.add(new CancelOnCompleteListener(directExecutor, onCanceledListener));
        flushIfComplete();
    }

    @Override
    public final void addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        // The wrapper runs the callback on the given executor, not on the thread that happens to
        // flush.
        listenerQueue.add(task -> executor.execute(() -> onCompleteListener.onComplete(task)));
        flushIfComplete();
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        // The listener completes next from this task's outcome, so next stays pending until this
        // task finishes.
        listenerQueue.add(new ContinuationCompleteListener(executor, continuation, next));
        flushIfComplete();
        return next;
    }

    /**
     * The continuation runs on the main thread and returns the task whose outcome the returned
     * task takes over.
     */
    @Override
    public final Task continueWithTask(Continuation continuation) {
        TaskImpl next = new TaskImpl<>();
        listenerQueue.add(new ChainedTaskListener(TaskExecutors.threadExecutor, continuation, next));
        flushIfComplete();
        return next;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // The checks run in this order. For example, a task that failed with an IOException
            // throws ExecutionFailure with that IOException as its cause.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final void setResult(TResult value) {
        synchronized (lock) {
            // A second setter call throws TaskStateException that names the first outcome, for
            // example "Task is already complete with result 42".
            checkNotComplete();
            complete = true;
            result = value;
        }
        // The flush runs after the lock is released, so listeners run without holding it.
        listenerQueue.flush(this);
    }

    public final void setException(Exception e) {
        // The null check comes before the lock, so a null argument leaves the task incomplete.
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    /** Returns false, and changes nothing, when the task has already completed. */
    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    private void checkNotComplete() {
        if (complete) {
            // The message checks failure first, then cancellation, and otherwise shows the result,
            // including "result null".
            String outcome = exception != null ? "failure" : canceled ? "cancellation" : "result " + result;
            throw new TaskStateException("Task is already complete with " + outcome, exception);
        }
    }

    /**
     * If the task completes after this check, the setter's own flush delivers the new listener.
     */
    private void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
