/*
 * Keeps one shared service binding per connection key, with many callers' connections attached to
 * it, all guarded by the connections map lock. bind creates or reuses the per-key state and then
 * starts binding, replays an existing connection, or rebinds. unbind detaches a caller and, when
 * none remain, posts a delayed release message that ConnectionCallback handles on the given
 * looper. A later bind for the same key cancels that pending release.
 */
package app.internal;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import stats.ConnectionTracker;

import base.ServiceHandler;

public final class ConnectionManager extends DownloadLauncher {
    public volatile ServiceHandler handler;
    public final Context appContext;
    public final ConnectionTracker connectionTracker;
    public final HashMap connections = new HashMap();
    public final long retryTimeoutMs;
    public final long bindTimeoutMs;
    public volatile java.util.concurrent.Executor executor;

    public ConnectionManager(Context context, Looper looper) {
        ConnectionCallback connectionCallback = new ConnectionCallback(this);
        this.appContext = context.getApplicationContext();
        this.handler = new ServiceHandler(looper, connectionCallback);
        this.connectionTracker = ConnectionTracker.getInstance();
        // Also used as the delay, in milliseconds, before a connection with no callbacks is
        // released.
        this.bindTimeoutMs = 5000L;
        this.retryTimeoutMs = 300000L;
        this.executor = null;
    }

    @Override
    public final boolean bind(ConnectionKey connectionKey, GmsServiceConnection serviceConnection, String str, Executor executor) {
        synchronized (this.connections) {
            ConnectionState connectionState = (ConnectionState) this.connections.get(connectionKey);
            // A null executor falls back to the manager's own, which the constructor sets to null.
            if (executor == null) {
                executor = this.executor;
            }
            if (connectionState == null) {
                connectionState = new ConnectionState(this, connectionKey);
                connectionState.callbacks.put(serviceConnection, serviceConnection);
                connectionState.startBinding(str, executor);
                this.connections.put(connectionKey, connectionState);
            } else {
                // A pending release of this connection is cancelled by the new binding.
                this.handler.removeMessages(0, connectionKey);
                // Binding the same connection object twice for one key throws instead of counting
                // it twice.
                if (connectionState.callbacks.containsKey(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + connectionKey.toString());
                }
                connectionState.callbacks.put(serviceConnection, serviceConnection);
                int i = connectionState.state;
                // State 1 already holds a component name and binder, so the new caller is told at
                // once; state 2 starts a new binding; other states only register the callback.
                if (i == 1) {
                    serviceConnection.onServiceConnected(connectionState.componentName, connectionState.binder);
                } else if (i == 2) {
                    connectionState.startBinding(str, executor);
                }
            }
            // Reports whether the shared binding is bound after this call, not whether this caller
            // has been connected.
            return connectionState.bound;
        }
    }


    /** Drops the connection; the binding itself is released shortly after its last connection leaves. */
    @Override
    public final void unbind(ConnectionKey connectionKey, GmsServiceConnection serviceConnection) {
        synchronized (this.connections) {
            ConnectionState connectionState = (ConnectionState) this.connections.get(connectionKey);
            // Unbinding an unknown key, or a connection not attached to it, throws.
            if (connectionState == null || connectionState.callbacks.remove(serviceConnection) == null) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection that was not bound before.  config=" + connectionKey);
            }
            if (connectionState.callbacks.isEmpty()) {
                this.handler.sendMessageDelayed(this.handler.obtainMessage(0, connectionKey), this.bindTimeoutMs);
            }
        }
    }
}
