/*
 * Collects the inputs MeasurementCore is built from. The app id, instance id, version, debug flag,
 * name and data-collection default are read out of the optional zzcl controls once, in the
 * constructor.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzcl;

/** What MeasurementCore is built from: the context, the optional init parameters and a start time. */
public final class MeasurementConfig {
    public final Context context;
    public final zzcl controls;
    public final Long startTime;
    public final String appId;
    public final String appInstanceId;
    public final String appVersion;
    public final boolean debugEnabled;
    public final Boolean dataCollectionEnabled;
    public final String appName;

    public MeasurementConfig(Context context, zzcl controls, Long startTime) {
        Context applicationContext = context.getApplicationContext();
        // The application context is kept when there is one; if getApplicationContext returns
        // null, the context passed in is kept.
        this.context = applicationContext != null ? applicationContext : context;
        this.controls = controls;
        this.startTime = startTime;
        if (controls != null) {
            this.appId = controls.OooOoO;
            this.appInstanceId = controls.OooOoOO;
            this.appVersion = controls.OooOoO0_2;
            this.debugEnabled = controls.OooOo;
            this.appName = controls.OooOooO;
            // Has three states: null when the bundle or its dataCollectionDefaultEnabled key is
            // missing, otherwise the stored boolean.
            this.dataCollectionEnabled = controls.OooOoo0 != null && controls.OooOoo0.containsKey("dataCollectionDefaultEnabled")
                    ? Boolean.valueOf(controls.OooOoo0.getBoolean("dataCollectionDefaultEnabled")) : null;
        } else {
            // Without controls, the ids and strings are null, debug is off and there is no
            // data-collection default.
            this.appId = null;
            this.appInstanceId = null;
            this.appVersion = null;
            this.appName = null;
            this.debugEnabled = false;
            this.dataCollectionEnabled = null;
        }
    }
}
