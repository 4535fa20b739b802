/*
 * A lazily created singleton. execute posts each call to the main looper, where the connection for
 * the call's ApiKey is looked up, or built on first use, and handed the call.
 */
package common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import java.util.concurrent.ConcurrentHashMap;

import app.internal.RootTelemetryManager;

import common.api.internal.GoogleApi;

/**
 * Runs the calls of every GoogleApi in the process on one thread (the main looper), one
 * ClientConnection per API.
 */
public final class ClientHost {
    private static ClientHost instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * synchronized so two threads cannot create two hosts.
     */
    public static synchronized ClientHost getInstance() {
        if (instance == null) {
            instance = new ClientHost();
        }
        return instance;
    }

    /**
     * Method telemetry is on only when Play services' root telemetry configuration enables it;
     * that configuration comes from Play services, so here it stays unset and telemetry off.
     */
    public final boolean isTelemetryEnabled() {
        RootTelemetryConfiguration config = RootTelemetryManager.getInstance().config;
        return config != null && config.OooOo0o;
    }

    public final void execute(GoogleApi api, ApiCallBase call) {
        // Posting keeps connection lookup, creation and call dispatch on the main thread, in the
        // order execute was called.
        handler.post(() -> {
            ClientConnection connection = (ClientConnection) connections.get(api.apiKey);
            // buildClient runs only when no connection exists yet for this key.
            if (connection == null) {
                connection = new ClientConnection(this, api.apiKey, api.buildClient());
                connections.put(api.apiKey, connection);
            }
            connection.run(call);
        });
    }
}
