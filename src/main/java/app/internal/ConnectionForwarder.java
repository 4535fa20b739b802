/*
 * Adapts ClientCallbacks to BaseClient's connection callbacks, forwarding onConnected and
 * onConnectionSuspended with the cause code unchanged.
 */
package app.internal;

import common.api.ClientCallbacks;

public final class ConnectionForwarder implements BaseClient.ConnectionCallbacks {
    public final ClientCallbacks listener;

    public ConnectionForwarder(ClientCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        listener.onConnectionSuspended(i);
    }

    @Override
    public final void onConnected() {
        listener.onConnected();
    }
}
