package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's signal request (obfuscated name zzbun): the ad unit and the device data. */
public final class zzbun {
    public final String OooOoO0_2;
    public final Bundle OooOo0O;

    public zzbun(String adUnit, Bundle deviceData) {
        this.OooOoO0_2 = adUnit;
        this.OooOo0O = deviceData;
    }
}
