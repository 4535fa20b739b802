/*
 * Captures a bridge, a name and a bundle at construction and does all the work in run. There it
 * builds a zzau event from errorKey and the bundle through the sink's MeasurementUtils, then hands
 * that event and eventName to the sink's handleEventForApp.
 */
package app.interstitial;

import bridge.MeasurementBridge;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzau;

import app.internal.Preconditions;

import app.measurement.AppMeasurementSink;
import app.measurement.MeasurementUtils;

/**
 * The measurement kind of the merged runnable AdLoadTask (whose kind 0, InterstitialAd.load,
 * stays there): logs an event; errorKey is the literal "_err" and eventName is passed to
 * logEvent.
 */
public final class MeasurementEventTask implements Runnable {
    /**
     * Typed Object and cast back in run; the constructor is the only writer, so those casts hold.
     */
    public final Object listener;
    public final String eventName;
    public final Object errorKey;
    public final Object payload;

    /**
     * The bundle is kept by reference, so changes made to it before the task runs are what the
     * event is built from.
     */
    public MeasurementEventTask(MeasurementBridge bridge, String str, Bundle bundle) {
        this.listener = bridge;
        this.eventName = str;
        this.errorKey = "_err";
        this.payload = bundle;
    }

    @Override
    public final void run() {
        Object measurementBridge;
        MeasurementBridge bridge = (MeasurementBridge) this.listener;
        // The sink must be an AppMeasurementSink, or this cast throws ClassCastException before
        // anything is logged.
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
    }
}
