/*
 * Lets a producer fail its TaskImpl; only the first completion takes effect.
 */
package tasks;

public final class TaskCompletionSource<TResult> {
    public final TaskImpl task = new TaskImpl<>();

    public final void setException(Exception exc) {
        TaskImpl taskImpl = this.task;
        taskImpl.getClass();
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (taskImpl.lock) {
            if (taskImpl.complete) {
                return;
            }
            taskImpl.complete = true;
            taskImpl.exception = exc;
        }
        // Listeners are flushed after the lock is released, so they never run while it is held.
        taskImpl.listenerQueue.flush(taskImpl);
    }
}
