package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the ads SDK's ad overlay (obfuscated name OooO00o_2), the content of its ad
 * activity: it keeps its activity and its close state (Oooo); o00O0O00 is its onCreate. No ad
 * activity is opened here, so the overlay shows nothing.
 */
public class OooO00o_2 {
    public final Activity OooOo0o;
    public int Oooo;

    public OooO00o_2(Activity activity) {
        this.OooOo0o = activity;
    }

    public void o00O0O00(Bundle savedInstanceState) {
    }

    /** The overlay's info, set by the ad activity that shows it. */
    public AdOverlayInfoParcel OooOo;
}
