package app.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds the service clients to their services, one per process.
 */
public final class ClientConfigFactory {
    private static ClientConfigFactory instance;
    public final Context appContext;

    private ClientConfigFactory(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized ClientConfigFactory create(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ClientConfigFactory(app != null ? app : context);
        }
        return instance;
    }

    /** False when no service answers the intent or binding is not allowed. */
    public boolean bind(Intent intent, ServiceConnection connection) {
        try {
            return appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            return false;
        }
    }

    public void unbind(ServiceConnection connection) {
        appContext.unbindService(connection);
    }
}
