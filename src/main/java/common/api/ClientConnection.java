/*
 * Lives in ClientHost's map under its apiKey. run either executes a call at once or queues it and
 * asks the client for status updates; onConnected then drains the queue and onConnectionFailed
 * fails every waiting call with status 17. Executed calls are registered in registry, so
 * onConnectionSuspended can cancel them with status 20.
 */
package common.api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.LinkedList;

import common.api.internal.Api;
import common.api.internal.MissingFeatureException;

/**
 * One API's client on the ClientHost: calls made while it connects wait in a queue and run, in
 * order, once it is connected; a failed connection fails them all. Runs on the host's thread.
 */
public final class ClientConnection {
    public final ClientHost host;
    public final ApiKey apiKey;
    public final Api.Client client;
    public final HashMap listeners = new HashMap();
    public final PendingResultRegistry registry = new PendingResultRegistry();
    /**
     * Calls waiting for the connection, in arrival order.
     */
    private final LinkedList<ApiCallBase> queue = new LinkedList<>();
    public boolean failOnSuspend;
    /**
     * Counts calls actually executed, not ones queued or rejected for a missing feature.
     */
    public int invocationCount;

    public ClientConnection(ClientHost host, ApiKey apiKey, Api.Client client) {
        this.host = host;
        this.apiKey = apiKey;
        this.client = client;
    }

    public final void run(ApiCallBase call) {
        if (client.isConnected()) {
            execute(call);
            return;
        }
        queue.add(call);
        // Only the first queued call asks for status updates; later ones just join the queue, so
        // one request covers them all.
        if (queue.size() == 1) {
            client.requestStatusUpdates(new ConnectionListener(host, client, apiKey));
        }
    }

    public final void onConnected() {
        // Drains in arrival order; execute never requeues, so each call runs at most once.
        while (!queue.isEmpty()) {
            execute(queue.poll());
        }
    }

    public final void onConnectionFailed(ConnectionResult result) {
        // Status 17 is what AppSetIdCall.then checks to fall back to the id kept on the device.
        Status status = new Status(17, "API: " + apiKey + " is not available on this device. Connection failed with: " + result, null, result);
        while (!queue.isEmpty()) {
            // Every waiting call gets the same status; the queue ends empty, so a later run makes
            // a fresh status request.
            queue.poll().setFailure(status);
        }
    }

    public final void onConnectionSuspended(int cause) {
        // Only calls already executed and held in registry are cancelled; calls still in the queue
        // are left there.
        registry.cancelPending(true, new Status(20, "The connection to Google Play services was lost", null, null));
    }

    private void execute(ApiCallBase call) {
        Feature missing = missingFeature(call.getRequiredFeatures(this));
        // A missing feature fails the call unless isRegistered says otherwise; GoogleApi's calls
        // return false, so for them it always fails.
        if (missing != null && !call.isRegistered(this)) {
            call.onRuntimeException(new MissingFeatureException(missing));
            return;
        }
        // Registered before execution so a suspension during the call can still reach it.
        call.complete(registry, client.requiresSignIn());
        invocationCount++;
        try {
            call.execute(this);
        } catch (android.os.DeadObjectException e) {
            client.disconnect();
        }
    }

    private Feature missingFeature(Feature[] required) {
        Feature[] available = client.getAvailableFeatures();
        // Without either list there is nothing to compare, so the call is allowed.
        if (required == null || available == null) {
            return null;
        }
        for (Feature feature : required) {
            boolean found = false;
            for (Feature offered : available) {
                // Features match by name only. Example: required {a, b} and offered {a} returns b.
                found |= offered.name.equals(feature.name);
            }
            if (!found) {
                return feature;
            }
        }
        return null;
    }
}
