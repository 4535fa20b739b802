/*
 * Declares the read and listener surface of a task outcome; implementations report completion,
 * success, cancellation, result and exception.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    /**
     * Both registration methods return TaskImpl rather than Task.
     */
    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract TaskImpl addOnSuccessListener(DirectExecutor directExecutor, OnSuccessListener onSuccessListener);

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * These four defaults throw UnsupportedOperationException, so a subclass must override them
     * before callers use them. ChainedTaskListener calls addOnCanceledListener on the task its
     * continuation returns.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public Task continueWithTask(Continuation continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public void addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public void addOnCanceledListener(DirectExecutor directExecutor, OnCanceledListener onCanceledListener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }
}
