/*
 * Forwards a failed completion, one that is neither successful nor canceled, to an
 * OnFailureListener through the executor. The listener is checked under the lock before dispatch
 * and again when the dispatched task runs.
 */
package tasks;

import java.util.concurrent.Executor;

public final class FailureForwardListener implements OnCompleteListener2 {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnFailureListener listener;

    public FailureForwardListener(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(() -> {
                // Read and called under the lock, so a cleared listener is never called.
                synchronized (lock) {
                    if (listener != null) {
                        Exception e = task.getException();
                        if (e == null) {
                            // A failed task is expected to carry an exception. If it has none, the
                            // dispatched task throws NullPointerException on the executor's thread
                            // instead of calling the listener.
                            throw new NullPointerException("null reference");
                        }
                        listener.onFailure(e);
                    }
                }
            });
        }
    }
}
