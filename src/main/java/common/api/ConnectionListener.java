/*
 * Links a client request to the ClientConnection stored under apiKey in the host's connections.
 * onConnectionFailed does not act directly: it posts a ConnectionFailureTask to the host handler,
 * so failures are handled on that thread. dispatchFailure then looks up the connection by key.
 */
package common.api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.OooO0O0_2;

import java.util.Set;

import app.internal.BaseClient;
import common.api.internal.Api;

public final class ConnectionListener implements BaseClient.StatusCallback, FailureCallbacks {
    public final ClientHost client;
    public final ApiKey apiKey;
    public final Api.Client request;
    public OooO0O0_2 listener;
    public Set pendingRequests;
    public boolean connecting;

    public ConnectionListener(ClientHost client, Api.Client request, ApiKey apiKey) {
        this.client = client;
        this.listener = null;
        this.pendingRequests = null;
        this.connecting = false;
        this.request = request;
        this.apiKey = apiKey;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        client.handler.post(new ConnectionFailureTask(this, result));
    }

    public final void dispatchFailure(ConnectionResult result) {
        ClientConnection connection = (ClientConnection) client.connections.get(apiKey);
        // If no connection is registered for the key, the failure is silently dropped.
        if (connection != null)
            connection.onConnectionFailed(result);

    }
}
