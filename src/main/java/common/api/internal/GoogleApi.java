package common.api.internal;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import app.internal.ClientSettings;
import common.api.BuilderFeatureTask;
import common.api.ClientCallbacks;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Entry to one Google Play services API. It builds the API's client once; each call connects it
 * when needed and then runs on it. A failed connection fails the call's task with status 17.
 */
public abstract class GoogleApi<O extends Api.ApiOptions> {
    public final Context context;
    public final Api<O> api;
    public final O options;
    public final Settings settings;
    private Api.Client client;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings(Looper.getMainLooper());
        public final Looper looper;

        public Settings(Looper looper) {
            this.looper = looper;
        }
    }

    public final <T> Task<T> doRead(int method, BuilderFeatureTask call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        Api.Client apiClient = getClient();
        if (apiClient.isConnected()) {
            run(apiClient, call, source);
        } else {
            apiClient.requestStatusUpdates(result -> {
                if (result.OooOo0o == 0) {
                    run(apiClient, call, source);
                } else {
                    source.setException(new ApiException(new Status(17, "API: " + api.name + " is not available on this device. Connection failed with: " + result, null, result)));
                }
            });
        }
        return source.task;
    }

    private synchronized Api.Client getClient() {
        if (client == null) {
            ClientSettings clientSettings = new ClientSettings(null, null, context.getPackageName(), null);
            client = api.clientBuilder.buildClient(context, settings.looper, clientSettings, options, new ClientCallbacks() {
                @Override
                public void onConnected() {
                }

                @Override
                public void onConnectionSuspended(int cause) {
                }
            }, (ConnectionResult result) -> {
            });
        }
        return client;
    }

    private void run(Api.Client apiClient, BuilderFeatureTask call, TaskCompletionSource source) {
        Feature[] available = apiClient.getAvailableFeatures();
        if (available != null && call.features != null) {
            for (Feature required : call.features) {
                boolean found = false;
                for (Feature feature : available) {
                    found |= feature.name.equals(required.name);
                }
                if (!found) {
                    source.setException(new MissingFeatureException(required));
                    return;
                }
            }
        }
        try {
            call.builder.remoteCall.invoke(apiClient, source);
        } catch (RemoteException e) {
            source.setException(e);
        }
    }
}
