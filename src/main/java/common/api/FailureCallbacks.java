/*
 * Single-method listener for a failed connection attempt's result.
 */
package common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told the outcome of connecting a ClientConnection's client.
 */
public interface FailureCallbacks {
    void onConnectionFailed(ConnectionResult result);
}
