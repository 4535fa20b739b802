package ads.format;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ads SDK's NativeAd.Image: an image asset of a native ad.
 */
public abstract class NativeAdImage {
    /**
     * Only getDrawable is declared here, while the SDK's NativeAd.Image also has getUri and
     * getScale.
     */
    public abstract Drawable getDrawable();
}
