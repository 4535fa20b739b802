/*
 * Carries a network result from the thread that delivered it back onto the sink's worker, where
 * the sink handles it in order with its other work.
 */
package callback;

import app.measurement.AppMeasurementSink;
import java.util.Map;

/**
 * Hands the result of a measurement network request back to the sink, on the sink's worker
 * thread. kind says which sink step asked for the request; 7 is the upload of queued bundles.
 */
public final class UploadCallback {
    public final int kind;
    public final AppMeasurementSink sink;
    public final String appId;

    public UploadCallback(int kind, AppMeasurementSink sink, String appId) {
        this.kind = kind;
        this.sink = sink;
        this.appId = appId;
    }

    /** status is the HTTP code, or 0 when no response came; error is the failure, if any. */
    public final void onComplete(final int status, final Throwable error, final byte[] response, final Map headers) {
        // Posted rather than called, so onUploadComplete runs on the sink's worker and not on the
        // thread that delivered the response; all four arguments are captured as given.
        this.sink.getThreadChecker().post(new Runnable() {
            @Override
            public void run() {
                sink.onUploadComplete(appId, status, error, response, headers);
            }
        });
    }
}
