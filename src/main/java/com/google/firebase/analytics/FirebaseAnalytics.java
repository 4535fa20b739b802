// Stand-in for Firebase Analytics' entry class (com.google.firebase:firebase-analytics is not
// served). It only hands each event, in process, to the project's measurement code
// (app.measurement.AppMeasurementSink), which stores and uploads it. It lives beside the project
// code rather than in stubs/ because it calls that code, which may be out of the build.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import app.measurement.AppMeasurementSink;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    private final AppMeasurementSink sink;
    private final String appId;

    private FirebaseAnalytics(AppMeasurementSink sink, String appId) {
        this.sink = sink;
        this.appId = appId;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(AppMeasurementSink.getInstance(context), context.getPackageName());
                }
            }
        }
        return instance;
    }

    /** Events logged by the app itself have origin "app"; the sink runs them on its worker. */
    public final void logEvent(String name, Bundle params) {
        final zzau event = new zzau(name, new zzas(params == null ? new Bundle() : new Bundle(params)), "app",
                System.currentTimeMillis());
        this.sink.getThreadChecker().post(new Runnable() {
            @Override
            public void run() {
                sink.handleEventForApp(event, appId);
            }
        });
    }
}
