package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import ads.format.NativeAdImage;

/**
 * Stand-in for the ads SDK's native-ad image (obfuscated name ml).
 */
public final class ml extends NativeAdImage {
    public final Drawable drawable;

    public ml(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /** An image handed across as the SDK's image interface: its drawable comes wrapped. */
    public ml(hc image) {
        this(drawableOf(image));
    }

    private static Drawable drawableOf(hc image) {
        try {
            return wrapper.CallbackBinder.unwrap(image.OooO0Oo());
        } catch (android.os.RemoteException e) {
            kr.OooO0o0("", e);
            return null;
        }
    }
}
