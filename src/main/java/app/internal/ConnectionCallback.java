/*
 * Handles the connection manager's delayed messages on its handler, holding the shared connections
 * map lock while it works. Message 0 releases a connection whose callbacks have all gone,
 * unbinding it first if it is still bound. Message 1 reports a connection still in state 3 as a
 * disconnection. Any other message code returns false, so the handler treats it as unhandled.
 */
package app.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ConnectionCallback implements Handler.Callback {
    public final ConnectionManager owner;

    public ConnectionCallback(ConnectionManager connectionManager) {
        this.owner = connectionManager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Message 0: release a connection that no longer has callbacks.
        if (msg.what == 0) {
            synchronized (owner.connections) {
                ConnectionKey key = (ConnectionKey) msg.obj;
                ConnectionState state = (ConnectionState) owner.connections.get(key);
                // The set is checked again here because a callback may have been added after this
                // message was queued, in which case the connection stays.
                if (state != null && state.callbacks.isEmpty()) {
                    if (state.bound) {
                        ConnectionKey key2 = state.key;
                        // Cancels any pending timeout message for this key before unbinding, so it
                        // cannot fire on a released connection.
                        state.owner.handler.removeMessages(1, key2);
                        ConnectionManager manager = state.owner;
                        manager.connectionTracker.unbind(manager.appContext, state);
                        state.bound = false;
                        // State 2 marks the connection as unbound, which is the state in which
                        // bind would start binding again.
                        state.state = 2;
                    }
                    owner.connections.remove(key);
                }
            }
            return true;
        }
        // Message 1: the service did not answer the binding in time.
        if (msg.what != 1) {
            return false;
        }
        synchronized (owner.connections) {
            ConnectionKey componentName = (ConnectionKey) msg.obj;
            ConnectionState connectionState = (ConnectionState) owner.connections.get(componentName);
            if (connectionState != null && connectionState.state == 3) {
                String valueOf = String.valueOf(componentName);
                StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                sb.append("Timeout waiting for ServiceConnection callback ");
                sb.append(valueOf);
                Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                ComponentName componentName3 = connectionState.componentName;
                if (componentName3 == null) {
                    componentName.getClass();
                    componentName3 = null;
                }
                // With no known component, a placeholder made from the key's package and the class
                // name "unknown" is passed to the disconnect callback.
                if (componentName3 == null) {
                    String str = componentName.packageName;
                    Preconditions.checkNotNull(str);
                    componentName3 = new ComponentName(str, "unknown");
                }
                connectionState.onServiceDisconnected(componentName3);
            }
        }
        return true;
    }
}
