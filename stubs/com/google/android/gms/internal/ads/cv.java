package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Stand-in for the ads SDK's ad WebView interface (obfuscated name cv): the members the overlay code
 * calls on it.
 */
public interface cv {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    /** The WebView's context. */
    Context OoooO0O();

    /** The WebView as a view. */
    View OooOoo();

    /** Marks the WebView as moved into an overlay. */
    void o0000O0O(boolean inOverlay);

    /** The activity the WebView is shown in, if any. */
    Activity OooO0o();

    /** Closes the WebView's overlay. */
    void o0000O0();

    /** The overlay the WebView is shown in, if any. */
    com.google.android.gms.ads.internal.overlay.OooO00o_2 OoooO00();
}
