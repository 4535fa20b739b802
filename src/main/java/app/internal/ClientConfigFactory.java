/*
 * The first call builds the ConnectionManager with the main looper and the application context, or
 * the given one when that is null; later calls return it, and synchronized keeps racing first
 * calls from making two.
 */
package app.internal;

import android.content.Context;
import android.os.Looper;

/**
 * The process's ConnectionManager, which binds the service clients to their services.
 */
public final class ClientConfigFactory {
    private static ConnectionManager instance;

    private ClientConfigFactory() {
    }

    public static synchronized ConnectionManager create(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ConnectionManager(app != null ? app : context, Looper.getMainLooper());
        }
        return instance;
    }
}
