package adclient;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;

import app.ads.client.AdRequest;

/**
 * Stand-in for the ads SDK's AdRequest-to-parcel conversion (zzp.zza in the SDK).
 */
public final class AdRequestConverter {
    public static zzl convert(Context context, AdRequest request) {
        // Only the network extras and the test-device flag are carried into the parcel.
        return new zzl(new Bundle(request.settings.networkExtras), request.isTestDevice(context));
    }
}
