/*
 * Receives the platform's connect and disconnect calls for one binding and passes each to every
 * connection in callbacks, so several clients share one bind. startBinding asks the owner's
 * connectionTracker to bind and, on success, arms a timeout message on the owner's handler that
 * the first connect or disconnect cancels. Both callbacks update binder, componentName and state
 * under the owner's connections lock.
 */
package app.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * One binding of ConnectionManager and the connections sharing it. state: 1 connected,
 * 2 disconnected, 3 binding.
 */
public final class ConnectionState implements ServiceConnection {
    public final ConnectionManager owner;
    public final ConnectionKey key;
    public final HashMap callbacks = new HashMap();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionState(ConnectionManager owner, ConnectionKey key) {
        this.owner = owner;
        this.key = key;
    }

    /** Binds the service; a binding that doesn't answer in time is dropped (message 1). */
    public final void startBinding(String featureName, Executor executor) {
        state = 3;
        // BIND_AUTO_CREATE starts the service if it is not running.
        bound = owner.connectionTracker.bind(owner.appContext, key.getStartIntent(), this, android.content.Context.BIND_AUTO_CREATE, executor);
        if (bound) {
            // The message carries the key as its object, so removeMessages(1, key) in the
            // callbacks cancels this binding's timeout and no other.
            owner.handler.sendMessageDelayed(owner.handler.obtainMessage(1, key), owner.bindTimeoutMs);
            return;
        }
        state = 2;
        try {
            owner.connectionTracker.unbind(owner.appContext, this);
        } catch (IllegalArgumentException ignored) {
            // Never bound: nothing to unbind.
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ArrayList<ServiceConnection> connections;
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            binder = service;
            componentName = name;
            state = 1;
            // The connections are copied under the lock and called after it is released, so a
            // callback that changes callbacks cannot disturb the loop and none runs holding the
            // lock.
            connections = new ArrayList<>(callbacks.values());
        }
        for (ServiceConnection connection : connections) {
            connection.onServiceConnected(name, service);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ArrayList<ServiceConnection> connections;
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            binder = null;
            componentName = name;
            // Back to 2, not 3: the binding stays registered, and a later onServiceConnected moves
            // it to 1 again.
            state = 2;
            connections = new ArrayList<>(callbacks.values());
        }
        for (ServiceConnection connection : connections) {
            connection.onServiceDisconnected(name);
        }
    }
}
