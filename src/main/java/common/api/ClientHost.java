package common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import common.api.internal.GoogleApi;

/**
 * Runs the calls of every GoogleApi in the process on one thread (the main looper), one
 * ClientConnection per API.
 */
public final class ClientHost {
    private static ClientHost instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static synchronized ClientHost getInstance() {
        if (instance == null) {
            instance = new ClientHost();
        }
        return instance;
    }

    public final void execute(GoogleApi api, ApiCallBase call) {
        handler.post(() -> {
            ClientConnection connection = (ClientConnection) connections.get(api.apiKey);
            if (connection == null) {
                connection = new ClientConnection(this, api.apiKey, api.buildClient());
                connections.put(api.apiKey, connection);
            }
            connection.run(call);
        });
    }
}
