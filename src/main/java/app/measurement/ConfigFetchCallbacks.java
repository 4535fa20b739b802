/*
 * Groups the listeners for the sink's network requests; the private constructor keeps it a holder
 * only.
 */
package app.measurement;

import java.util.Map;

/** Callbacks of the sink's network requests. */
public final class ConfigFetchCallbacks {
    private ConfigFetchCallbacks() {
    }

    /** Hands a remote-config response to the sink on its worker. */
    public static final class ConfigListener {
        public final AppMeasurementSink sink;

        public ConfigListener(AppMeasurementSink sink) {
            this.sink = sink;
        }

        public final void onComplete(final String appId, final int status, final Throwable error, final byte[] body, final Map headers) {
            // onComplete runs on the thread that made the request, so the response is posted to
            // the sink's worker, where the config caches may be touched.
            sink.getThreadChecker().post(new Runnable() {
                @Override
                public void run() {
                    sink.handleConfigResponse(appId, status, error, body, headers);
                }
            });
        }
    }
}
