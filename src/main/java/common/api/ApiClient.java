/*
 * Bridges legacy connection callbacks to the per-key connection map of a ClientHost. The
 * constructor takes its scopes from the given ClientSettings and always uses the default clock. A
 * suspension or failure is routed through connectionListener, which is cast to ConnectionListener,
 * to the ClientConnection registered under that listener's apiKey. A successful connect hands this
 * client to connectionManager. Both fields are assigned outside the constructor, so they must be
 * set before any callback arrives.
 */
package common.api;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import app.internal.ClientSettings;
import common.api.internal.LegacyApi;
import connection.Clock;
import connection.ConnectionManager;
import connection.DefaultClock;
import remote.ClientBase;
import signin.internal.LooperHandler;

public final class ApiClient extends ClientBase implements LegacyApi.LegacyListener, LegacyApi.LegacyCallbacks {
    public static final Clock DEFAULT_CLOCK = DefaultClock.INSTANCE;
    public final ClientSettings settings;
    public FailureCallbacks connectionListener;
    public ConnectionManager connectionManager;
    public final Context context;
    public final Handler handler;
    public final Set scopes;
    public final Clock clock;

    public ApiClient(Context context, LooperHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.settings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.clock = DEFAULT_CLOCK;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ConnectionListener listener = (ConnectionListener) connectionListener;
        // An unknown key yields null, and the suspension is then dropped.
        ClientConnection connection = (ClientConnection) listener.client.connections.get(listener.apiKey);
        if (connection != null) {
            // Connections flagged failOnSuspend report a failure with ConnectionResult code 17
            // instead of a suspension.
            if (connection.failOnSuspend) {
                connection.onConnectionFailed(new ConnectionResult(17));
            } else {
                connection.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionListener listener = (ConnectionListener) connectionListener;
        listener.dispatchFailure(connectionResult);
    }

    @Override
    public final void onConnected() {
        connectionManager.connect(this);
    }
}
