package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's ad-request parcel (zzl): what a loader gets of an AdRequest, here
 * the network extras and whether this device is a test device.
 */
public final class zzl {
    public final Bundle networkExtras;
    public final boolean testDevice;

    public zzl(Bundle networkExtras, boolean testDevice) {
        this.networkExtras = networkExtras;
        this.testDevice = testDevice;
    }
}
