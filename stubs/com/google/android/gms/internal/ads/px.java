package com.google.android.gms.internal.ads;

import android.content.Context;

import component.AdLoaderComponentBuilder;

/**
 * Stand-in for the ads SDK's per-context component (obfuscated name px): its context (OooO0OO)
 * and a builder for ad loader components.
 */
public class px {
    public final Context OooO0OO;

    public px(Context context) {
        this.OooO0OO = context;
    }

    public AdLoaderComponentBuilder OooooOo() {
        return new AdLoaderComponentBuilder();
    }
}
