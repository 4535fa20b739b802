/*
 * Adapts a common.api ConnectionFailedListener to BaseClient's failure callback, passing each
 * ConnectionResult through unchanged.
 */
package app.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import common.api.ConnectionFailedListener;

public final class ConnectionFailedForwarder implements BaseClient.OnConnectionFailedListener {
    public final ConnectionFailedListener listener;

    /**
     * The listener is not checked, so a null one fails on the first callback.
     */
    public ConnectionFailedForwarder(ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        listener.onConnectionFailed(connectionResult);
    }
}
