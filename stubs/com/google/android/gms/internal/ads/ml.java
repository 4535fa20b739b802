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
}
