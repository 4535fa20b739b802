// Stand-in for Google's ConnectionTracker (named app.binding.ServiceBinder here): binds a
// service connection through the context.
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public final class ServiceBinder {
    private static final ServiceBinder INSTANCE = new ServiceBinder();

    public static ServiceBinder getInstance() {
        return INSTANCE;
    }

    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }

    public void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // Not bound.
        }
    }
}
