/*
 * Task that removes the listener stored under key from a connection's listeners map. When no
 * registration is removed, it completes its task with false.
 */
package common.api;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import tasks.TaskCompletionSource;
import tasks.TaskImpl;

public final class ListenerUnregister extends ApiTask {

    public final ListenerKey key;

    public ListenerUnregister(ListenerKey listenerRegistration, TaskCompletionSource taskCompletionSource) {
        super(taskCompletionSource);
        this.key = listenerRegistration;
    }

    @Override
    public final void complete(PendingResultRegistry pendingResultRegistry, boolean z) {
    }

    @Override
    public final boolean isRegistered(ClientConnection connection) {
        if ((Registration) connection.listeners.get(this.key) != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        if ((Registration) connection.listeners.get(this.key) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void doExecute(ClientConnection connection) throws RemoteException {
        if ((Registration) connection.listeners.remove(this.key) != null) {
            throw null;
        }
        // The result and the complete flag are written together under task.lock, so a concurrent
        // completion sees either both or neither.
        TaskCompletionSource source = this.callback;
        Boolean result = Boolean.FALSE;
        TaskImpl task = source.task;
        synchronized (task.lock) {
            // An already completed task, for example one failed through setFailure, keeps its
            // first outcome, and its listeners are not flushed a second time.
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        // Listeners are flushed only after the lock is released.
        task.listenerQueue.flush(task);
    }
}
