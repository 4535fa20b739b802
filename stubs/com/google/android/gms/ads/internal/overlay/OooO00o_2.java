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

    /** The overlay's frame and the ad view in it. */
    public android.view.ViewGroup Oooo00O;
    public android.view.View OooOoOO;

    /** Closes the overlay: its activity finishes. */
    public void OooO0OO() {
        OooOo0o.finish();
    }

    /** Whether the ad draws its own close button instead of the overlay's. */
    public boolean customClose;

    public void o00o0Oo(boolean customClose) {
        this.customClose = customClose;
    }
}
