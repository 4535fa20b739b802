/*
 * Re-enters an error event into the sink asynchronously. logEvent only queues a runnable on the
 * sink's worker; that runnable builds the event and hands it to the sink for appId.
 */
package bridge;

import android.os.Bundle;

import app.measurement.AppMeasurementSink;

import com.google.android.gms.measurement.internal.zzau;

/**
 * The sink's error reporter: an "_err" event raised while an event is processed is logged back
 * into the sink for the same app, on the worker, after the current event.
 */
public final class MeasurementBridge {
    public final AppMeasurementSink sink;

    public MeasurementBridge(AppMeasurementSink sink) {
        this.sink = sink;
    }

    public final void logEvent(final String appId, final String name, final Bundle params) {
        sink.getThreadChecker().post(new Runnable() {
            @Override
            public void run() {
                // Origin "auto" is passed for these events; when createEvent returns null, nothing
                // reaches handleEventForApp.
                zzau event = sink.getRandomSource().createEvent(name, params, "auto", System.currentTimeMillis(), false);
                if (event != null) {
                    sink.handleEventForApp(event, appId);
                }
            }
        });
    }
}
