/*
 * Watches connectivity broadcasts and posts an upload reschedule to the sink's worker only when
 * the connected state flips. The registered and connected flags record whether the receiver is on
 * file with the app context and the last state seen. unregister clears both, so after a later
 * registration the first broadcast with the network up counts as a change.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the sink while it waits for a network to upload over. When connectivity comes
 * back, the sink plans the upload again on its worker thread.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final AppMeasurementSink sink;
    /**
     * Guards unregister so that unregisterReceiver is called at most once per registration.
     */
    public boolean registered;
    public boolean connected;

    public NetworkReceiver(AppMeasurementSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.sink.checkInitialized();
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            this.sink.getLogger().warningLog.logWithObject(intent.getAction(), "NetworkBroadcastReceiver received unknown action");
            return;
        }
        boolean now = this.sink.appComponent.isNetworkConnected();
        // Repeated broadcasts with the same state are dropped: two connected broadcasts in a row
        // schedule only one upload, and a disconnect also triggers a reschedule.
        if (this.connected != now) {
            this.connected = now;
            // Posted so that scheduleUpload runs on the sink's worker thread, not on the thread
            // delivering the broadcast.
            this.sink.getThreadChecker().post(new Runnable() {
                @Override
                public void run() {
                    sink.scheduleUpload();
                }
            });
        }
    }

    /** Called on the worker thread; does nothing when not registered. */
    public final void unregister() {
        this.sink.checkInitialized();
        this.sink.getThreadChecker().checkOnWorkerThread();
        if (this.registered) {
            this.sink.getLogger().verboseLog.logInfo("Unregistering connectivity change receiver");
            this.registered = false;
            // Resetting connected here means the next registration starts from offline.
            this.connected = false;
            try {
                this.sink.measurementContext.appContext.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                this.sink.getLogger().errorLog.logWithObject(e, "Failed to unregister the network broadcast receiver");
            }
        }
    }
}
