/*
 * Starts its queue on the first add and uses the flushing flag under the lock so that only one
 * caller drains the queue at a time.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Listeners waiting for a task to finish. flush() hands each queued listener the task once, in the
 * order they were added; a flush already running on another call picks up listeners added meanwhile.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    /**
     * The queue stays null until the first add, so a flush before any add returns at once.
     */
    private Queue<OnCompleteListener2> queue;
    /**
     * While one caller is draining, another flush returns at once and leaves the draining caller
     * to deliver what was added.
     */
    private boolean flushing;

    public final void add(OnCompleteListener2 listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void flush(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            OnCompleteListener2 listener;
            synchronized (lock) {
                listener = queue.poll();
                if (listener == null) {
                    // The flag is cleared under the same lock as the empty poll, so a listener
                    // added after this point waits for the next flush.
                    flushing = false;
                    return;
                }
            }
            // Called outside the lock, so a listener may add further listeners.
            listener.onComplete(task);
        }
    }
}
