// Stand-in for Firebase Analytics' entry class (com.google.firebase:firebase-analytics is not
// served). It only hands each event, in process, to the project's measurement code
// (app.measurement.AppMeasurementSink), which stores and uploads it. It lives beside the project
// code rather than in stubs/ because it calls that code, which may be out of the build.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import app.measurement.AppMeasurementSink;
import app.measurement.ConfigCache;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;
import java.util.Collections;

/**
 * Process-wide singleton built once in getInstance; each logged event is posted to the sink's
 * worker together with the metadata captured at construction.
 */
public final class FirebaseAnalytics {
    /**
     * volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile FirebaseAnalytics instance;

    private final AppMeasurementSink sink;
    /**
     * Built once from package info and settings; later changes to those settings are not seen by
     * this instance.
     */
    private final zzq appMetadata;

    /** Registers the app with the sink (its first open, the first time) before any event. */
    private FirebaseAnalytics(final AppMeasurementSink sink, zzq appMetadata) {
        this.sink = sink;
        this.appMetadata = appMetadata;
        // Queued on the same worker that runs logEvent's runnables, and that shared queue is what
        // puts this step ahead of them.
        sink.getThreadChecker().post(new Runnable() {
            @Override
            public void run() {
                sink.processAppMeasurement(FirebaseAnalytics.this.appMetadata);
            }
        });
    }

    /**
     * This app as the sink knows it: package, GMP app id (setting measurement.gmp_app_id, else the
     * package name), AdMob app id (setting measurement.admob_app_id) and version.
     */
    public static zzq appMetadata(Context context) {
        // These defaults stand if package info cannot be read.
        String packageName = context.getPackageName();
        String versionName = "";
        long versionCode = 0L;
        String installer = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            // A null versionName becomes empty.
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
            // May be null when the installer is unknown.
            installer = manager.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // An unknown package keeps the empty version.
        }
        // Both ids come from the ConfigCache settings file; a missing GMP id falls back to the
        // package name and a missing AdMob id stays null.
        android.content.SharedPreferences settings = context.getSharedPreferences(ConfigCache.SETTINGS_FILE, Context.MODE_PRIVATE);
        String gmpAppId = settings.getString("measurement.gmp_app_id", packageName);
        String adMobAppId = settings.getString("measurement.admob_app_id", null);
        // The remaining arguments are fixed values for zzq's other fields; their order must match
        // zzq's constructor.
        return new zzq(packageName, gmpAppId, versionName, versionCode, installer, 0L, 0L, null, true, false, null,
                0L, 0, true, false, adMobAppId, null, 0L, Collections.<String>emptyList(), "G1", "", null, true, 0L);
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // Double-checked locking: the first check skips the lock once set, the second stops two
        // racing threads from both creating an instance.
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    // The first context to arrive decides the metadata for the whole process.
                    instance = new FirebaseAnalytics(AppMeasurementSink.getInstance(context), appMetadata(context));
                }
            }
        }
        return instance;
    }

    /** Events logged by the app itself have origin "app"; the sink runs them on its worker. */
    public final void logEvent(String name, Bundle params) {
        // The bundle is copied so later edits by the caller do not change the queued event; null
        // params become an empty bundle. The timestamp is taken here, on the caller's thread, not
        // when the worker runs.
        final zzau event = new zzau(name, new zzas(params == null ? new Bundle() : new Bundle(params)), "app",
                System.currentTimeMillis());
        this.sink.getThreadChecker().post(new Runnable() {
            @Override
            public void run() {
                // Every event carries the same metadata stored at construction.
                sink.processEvent(event, appMetadata);
            }
        });
    }
}
