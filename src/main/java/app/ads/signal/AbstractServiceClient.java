/*
 * Abstract BaseClient subclass that passes its context, looper, flags, connection callbacks and
 * failure listener unchanged to the BaseClient constructor.
 */
package app.ads.signal;

import android.content.Context;
import android.os.Looper;

import app.internal.BaseClient;

public abstract class AbstractServiceClient extends BaseClient {
    public AbstractServiceClient(
            Context context, Looper looper, int configFlags, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, configFlags, callbacks, listener);
    }
}
