package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.client.AdViewDelegate;

/**
 * Stand-in for the ads SDK's banner base view: a view group holding the delegate (OooOo0O) that
 * forwards the banner's lifecycle to its ad manager. Only the members the project calls.
 */
public abstract class BaseAdView extends ViewGroup {
    public final AdViewDelegate OooOo0O;

    public BaseAdView(Context context) {
        super(context);
        OooOo0O = new AdViewDelegate();
    }
}
