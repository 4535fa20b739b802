/*
 * Subclasses supply the Api and options. doRead wraps a BuilderFeatureTask in an ApiTask and hands
 * it to the shared ClientHost, which calls buildClient on the main thread the first time this
 * apiKey is seen. The returned task completes through the callback the remote call receives, and
 * when telemetry is enabled its completion is also reported.
 */
package common.api.internal;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;

import app.internal.ClientSettings;
import common.api.ApiKey;
import common.api.ApiTask;
import common.api.BuilderFeatureTask;
import common.api.ClientCallbacks;
import common.api.ClientConnection;
import common.api.ClientHost;
import common.api.PendingResultRegistry;
import common.api.TelemetryReporter;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Entry to one Google Play services API: its calls run on its client through the ClientHost, which
 * connects the client first; a failed connection fails the call's task with status 17.
 */
public abstract class GoogleApi<O extends Api.ApiOptions> {
    public final Context context;
    public final Api<O> api;
    public final O options;
    public final Settings settings;
    /**
     * Derived from api and options, so GoogleApi objects with the same Api instance and equal
     * options share one connection.
     */
    public final ApiKey apiKey;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.apiKey = new ApiKey(api, options);
    }

    public static final class Settings {
        /**
         * By default clients are built on the main looper.
         */
        public static final Settings DEFAULT_SETTINGS = new Settings(Looper.getMainLooper());
        public final Looper looper;

        public Settings(Looper looper) {
            this.looper = looper;
        }
    }

    /** Runs the call on this API's client through the ClientHost; the task completes with it. */
    public final <T> Task<T> doRead(int method, BuilderFeatureTask call) {
        // The task is returned before the call runs; the remote call completes it later.
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        ClientHost host = ClientHost.getInstance();
        // The telemetry listener is added only when enabled; it captures both wall-clock and
        // elapsed-realtime start times, and its report is posted to the host's main-thread
        // handler.
        if (host.isTelemetryEnabled()) {
            source.task.addOnCompleteListener(host.handler::post, new TelemetryReporter(host, call.methodKey, apiKey, System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        }
        host.execute(this, new ApiTask(source) {
            @Override
            public void doExecute(ClientConnection connection) throws RemoteException {
                // The RemoteCall, such as AppSetIdCall, receives the connected client and the
                // callback it must complete.
                call.builder.remoteCall.invoke(connection.client, callback);
            }

            @Override
            public void complete(PendingResultRegistry registry, boolean signIn) {
                // Stores the callback in registry with the client's sign-in flag; ClientConnection
                // calls this right before executing the call.
                registry.callbackListeners.put(callback, signIn);
            }

            @Override
            public boolean isRegistered(ClientConnection connection) {
                // false means a missing feature fails the call at once.
                return false;
            }

            @Override
            public Feature[] getRequiredFeatures(ClientConnection connection) {
                // Null here means no feature check is made.
                return call.features;
            }
        });
        return source.task;
    }

    /**
     * Builds a new client on every call; ClientHost calls it only when no connection exists for
     * the key.
     */
    public final synchronized Api.Client buildClient() {
        // Only the package name is set in the client settings.
        ClientSettings clientSettings = new ClientSettings(null, null, context.getPackageName(), null);
        // Both listeners here do nothing; ClientConnection learns connection outcomes through the
        // ConnectionListener it passes in run.
        return api.clientBuilder.buildClient(context, settings.looper, clientSettings, options, new ClientCallbacks() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        }, (ConnectionResult result) -> {
        });
    }
}
