/*
 * Forwards availability changes to the host handler as message 1 carrying the boolean, so they are
 * handled on that handler's thread.
 */
package common.api;

import android.os.Handler;

public final class AvailabilityCallback implements AvailabilityMonitor.Listener {
    public final ClientHost client;

    public AvailabilityCallback(ClientHost client) {
        this.client = client;
    }

    @Override
    public final void onAvailabilityChanged(boolean z) {
        ClientHost host = client;
        Handler handler = host.handler;
        handler.sendMessage(handler.obtainMessage(1, z));
    }
}
