package common.api;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    /**
     * Receives the result describing why a connection attempt failed.
     */
    void onConnectionFailed(ConnectionResult result);
}
