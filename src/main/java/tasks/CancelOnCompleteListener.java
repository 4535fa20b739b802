/*
 * Forwards only a canceled completion to an OnCanceledListener, through the given executor. The
 * listener is null-checked under the lock both before dispatch and again inside the dispatched
 * task. A null listener therefore means nothing is queued or called.
 */
package tasks;

import java.util.concurrent.Executor;

public final class CancelOnCompleteListener implements OnCompleteListener2 {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnCanceledListener canceledListener;

    public CancelOnCompleteListener(DirectExecutor directExecutor, OnCanceledListener onCanceledListener) {
        this.executor = directExecutor;
        this.canceledListener = onCanceledListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                if (canceledListener == null) {
                    return;
                }
            }
            executor.execute(() -> {
                synchronized (lock) {
                    if (canceledListener != null) {
                        canceledListener.onCanceled();
                    }
                }
            });
        }
    }
}
