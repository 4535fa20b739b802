/*
 * Reports whether the device has a connected network by asking the system ConnectivityManager
 * through the measurement context's app context. It shares the sink's measurement context and its
 * worker-thread checker, and its query is only valid after initialization.
 */
package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The sink's network side: whether a connection is up, for uploads and config fetches. */
public final class NetworkClient extends InitializedComponent {
    public final AppMeasurementSink sink;
    public final MeasurementCore core;

    public NetworkClient(AppMeasurementSink sink) {
        super(sink);
        this.sink = sink;
        this.core = sink.measurementContext;
    }

    @Override
    public void onInitialize() {
    }

    /**
     * Applies the sink's own worker-thread check rather than a separate one.
     */
    public final void checkOnWorkerThread() {
        this.sink.getThreadChecker().checkOnWorkerThread();
    }

    /** True when the device reports a connected network; a missing service counts as offline. */
    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager manager = (ConnectivityManager) this.core.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        // A missing connectivity service skips the query, so info stays null and the result is
        // false.
        if (manager != null) {
            try {
                // A SecurityException, which is thrown when the app lacks network-state
                // permission, counts as no network instead of propagating.
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                info = null;
            }
        }
        return info != null && info.isConnected();
    }
}
