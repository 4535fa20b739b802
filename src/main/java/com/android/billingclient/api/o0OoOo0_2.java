/*
 * A runnable switched on kind, holding an untyped target and value that run() casts to whatever
 * that kind needs.
 */
package com.android.billingclient.api;

import android.graphics.drawable.Drawable;

import ads.overlay.ui.BlurBackgroundTask;

/**
 * One of the ads code's merged runnables filed under billing, like the others in this package. Kind
 * 1, posted by BlurBackgroundTask on the main thread, sets the (blurred) drawable as the overlay
 * window's background.
 */
public final class o0OoOo0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public o0OoOo0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // Kinds other than 1 do nothing. For kind 1, target must be a BlurBackgroundTask and value
        // a Drawable, or the casts throw.
        if (kind == 1) {
            ((BlurBackgroundTask) target).owner.OooOo0o.getWindow().setBackgroundDrawable((Drawable) value);
        }
    }
}
