/*
 * Forwards a successful completion's result to an OnSuccessListener through the executor. The
 * listener is null-checked under the lock before dispatch, and again inside the dispatched task,
 * where getResult is read.
 */
package tasks;

import java.util.concurrent.Executor;

public final class SuccessForwardListener implements OnCompleteListener2 {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnSuccessListener listener;

    public SuccessForwardListener(DirectExecutor directExecutor, OnSuccessListener onSuccessListener) {
        this.executor = directExecutor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(() -> {
                synchronized (lock) {
                    if (listener != null) {
                        // getResult is read only on the executor, after isSuccessful has returned
                        // true.
                        listener.onSuccess(task.getResult());
                    }
                }
            });
        }
    }
}
