/*
 * Matches only the upload action; any other broadcast is ignored, and the action is passed on so
 * the service receives the same one.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the measurement upload alarm (devices before API 24) and starts AppMeasurementService. */
public final class AppMeasurementReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The constant is compared first, so a null action simply does not match.
        if ("com.google.android.gms.measurement.UPLOAD".equals(intent.getAction())) {
            context.startService(new Intent(context, AppMeasurementService.class).setAction(intent.getAction()));
        }
    }
}
