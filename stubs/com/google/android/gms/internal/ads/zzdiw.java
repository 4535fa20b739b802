package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;

/** Stand-in for the ads SDK's native view state holder (zzdiw): the view and its asset and click maps. */
public final class zzdiw {
    public final View view;
    public final HashMap assets;
    public final HashMap clickables;

    public zzdiw(View view, HashMap assets, HashMap clickables) {
        this.view = view;
        this.assets = assets;
        this.clickables = clickables;
    }
}
