/*
 * Builds the connection client for the registered API: buildClient ignores the passed options and
 * returns a new AppSetClient built from the given context, looper, settings and the two connection
 * callbacks.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import common.api.internal.Api;

import common.api.ClientCallbacks;
import common.api.ConnectionFailedListener;

import app.internal.ClientSettings;

public final class AppSetClientFactory extends Api.ClientBuilder<AppSetClient, Api.ApiOptions.NoOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions options, ClientCallbacks clientCallbacks, ConnectionFailedListener connectionFailedListener) {
        return new AppSetClient(context, looper, clientSettings, clientCallbacks, connectionFailedListener);
    }
}
