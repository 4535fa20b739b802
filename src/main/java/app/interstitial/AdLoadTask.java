package app.interstitial;

import bridge.MeasurementBridge;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.measurement.internal.zzau;

import app.internal.Preconditions;

import ads.format.AdRequestConfig;

import app.measurement.AppMeasurementSink;
import app.measurement.MeasurementUtils;

/**
 * Fields are reused per kind: for kind 0 errorKey holds the Context and listener the handler; for
 * kind 1 errorKey is the literal "_err" and eventName is passed to logEvent.
 */
public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final String eventName;
    public final Object errorKey;
    public final Object payload;

    public AdLoadTask(MeasurementBridge bridge, String str, Bundle bundle) {
        this.kind = 1;
        this.listener = bridge;
        this.eventName = str;
        this.errorKey = "_err";
        this.payload = bundle;
    }

    @Override
    public final void run() {
        Object measurementBridge;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.errorKey;
                AdRequestConfig adRequestWrapper = (AdRequestConfig) this.payload;
                try {
                    // Only IllegalStateException is caught and reported under
                    // "InterstitialAd.load"; any other exception leaves run().
                    new eh(context, this.eventName).OooO0o(adRequestWrapper.request, (BaseEventHandler) this.listener);
                } catch (IllegalStateException e) {
                    om.OooO00o(context).OooO0Oo("InterstitialAd.load", e);
                }
                return;
            default:
                MeasurementBridge bridge = (MeasurementBridge) this.listener;
                MeasurementUtils dispatcher = ((AppMeasurementSink) bridge.sink).getRandomSource();
                String str = (String) this.errorKey;
                Bundle bundle = (Bundle) this.payload;
                measurementBridge = bridge.sink;
                ((AppMeasurementSink) measurementBridge).getExecutors();
                // The timestamp is wall-clock time when the task runs, not when it was queued, and
                // the origin is fixed as "auto".
                zzau event = dispatcher.createEvent(str, bundle, "auto", System.currentTimeMillis(), false);
                // A null event stops here before anything is logged.
                Preconditions.checkNotNull(event);
                ((AppMeasurementSink) measurementBridge).handleEventForApp(event, this.eventName);
                return;
        }
    }

    public AdLoadTask(Context context, String str, AdRequestConfig adRequestWrapper, BaseEventHandler iAdEventHandler) {
        this.kind = 0;
        this.errorKey = context;
        this.eventName = str;
        this.payload = adRequestWrapper;
        this.listener = iAdEventHandler;
    }
}
