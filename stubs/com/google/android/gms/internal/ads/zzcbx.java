package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ads SDK's video spinner view (obfuscated name zzcbx): the frame grab state that
 * OverlayTask reads and sets. OooO0oO hides the spinner.
 */
public class zzcbx implements js {
    public boolean OooOoo;
    public View Oooo0o0;
    public ViewGroup OooOo0o;
    public TextureView OooOoo0;
    public Bitmap Oooo0OO;
    public boolean Oooo0o;
    /** Jank threshold in ms. */
    public long OooOoOO;
    public boolean Oooo000;
    public da OooOoO0;

    public void OooO0oO() {
        if (Oooo0o0 != null) {
            Oooo0o0.setVisibility(View.GONE);
        }
    }
}
