/*
 * A process-wide singleton, created on first use, that wraps Context.bindService and
 * unbindService.
 */
package stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds service connections, one instance per process.
 */
public final class ConnectionTracker {
    /**
     * Marking this volatile makes the double-checked creation in getInstance give other threads a
     * fully built instance.
     */
    private static volatile ConnectionTracker instance;

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (ConnectionTracker.class) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    /** False when no service answers the intent or binding is not allowed. */
    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        try {
            // With an executor, the bindService overload from API 29 is used, which runs the
            // connection callbacks on that executor. Without one, the classic overload is used.
            return executor == null ? context.bindService(intent, connection, flags) : context.bindService(intent, flags, executor, connection);
        } catch (SecurityException e) {
            return false;
        }
    }

    public void unbind(Context context, ServiceConnection connection) {
        // Exceptions are not caught here, so unbinding a connection that is not bound throws the
        // platform's IllegalArgumentException.
        context.unbindService(connection);
    }
}
