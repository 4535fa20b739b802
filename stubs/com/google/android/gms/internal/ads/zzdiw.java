package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;

/** Stand-in for the ads SDK's native view state holder (zzdiw): built from the view and its asset and click maps; nothing reads them here. */
public final class zzdiw {
    public zzdiw(View view, HashMap assets, HashMap clickables) {
    }
}
