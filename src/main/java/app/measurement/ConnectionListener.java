/*
 * Logs the course of the remote service connection. A successful connect and a suspension go to
 * the verbose log, with the suspension cause attached, and a failure goes to the warning log with
 * its ConnectionResult. It only records these and changes no state.
 */
package app.measurement;

import com.google.android.gms.common.ConnectionResult;

import app.internal.BaseClient;

/** Hears how the connection of a MeasurementServiceClient goes and writes it to the measurement log. */
public final class ConnectionListener implements BaseClient.ConnectionCallbacks, BaseClient.OnConnectionFailedListener {
    public final MeasurementCore core;

    public ConnectionListener(MeasurementCore core) {
        this.core = core;
    }

    @Override
    public final void onConnected() {
        core.getLogger().verboseLog.logInfo("Connected to remote service");
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        core.getLogger().verboseLog.logWithObject(cause, "Service connection suspended");
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        core.getLogger().warningLog.logWithObject(result, "Service connection failed");
    }
}
