/*
 * Runs after a connection attempt. A nonzero OooOo0o on the result goes to dispatchFailure; zero
 * marks the listener connecting, requests the remote service and drains the connection's queue.
 */
package common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hands a connection outcome to the listener's ClientConnection on the ClientHost's thread.
 */
public final class ConnectionFailureTask implements Runnable {
    public final ConnectionListener listener;
    public final ConnectionResult result;

    public ConnectionFailureTask(ConnectionListener listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        ClientConnection connection = (ClientConnection) listener.client.connections.get(listener.apiKey);
        // With no connection left in the map there is no queue to run or fail.
        if (connection == null) {
            return;
        }
        if (result.OooOo0o != 0) {
            listener.dispatchFailure(result);
            return;
        }
        listener.connecting = true;
        // Requested before onConnected, so the queued calls run only after the service request.
        listener.request.getRemoteService(listener.listener, listener.request.getScopes());
        connection.onConnected();
    }
}
