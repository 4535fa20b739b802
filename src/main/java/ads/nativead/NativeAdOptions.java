/*
 * Immutable settings for native ads, copied field by field from a mutable NativeAdOptionsBuilder
 * when constructed. Reassigning builder fields afterwards does not change an options object
 * already built, though videoOptions still refers to the same AdConfig.
 */
package ads.nativead;

import ads.format.AdConfig;

public final class NativeAdOptions {

    public final boolean shouldReturnUrls;

    public final int imageOrientation;

    public final boolean requestMultipleImages;

    public final int adChoicesPlacement;

    public final int mediaAspectRatio;

    public final AdConfig videoOptions;

    public final boolean requestCustomMuteThisAd;

    public final boolean startMuted;

    /**
     * Reads every builder field once; an untouched builder yields mediaAspectRatio 1,
     * imageOrientation 0, adChoicesPlacement 0, every boolean false and a null videoOptions.
     */
    public NativeAdOptions(final NativeAdOptionsBuilder builder) {
        this.shouldReturnUrls = builder.shouldReturnUrls;
        this.imageOrientation = builder.imageOrientation;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.videoOptions = builder.videoOptions;
        this.requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
        this.startMuted = builder.startMuted;
        this.adChoicesPlacement = builder.adChoicesPlacement;
    }

    /** Builder for {@link NativeAdOptions} */
    public static final class NativeAdOptionsBuilder {

        public AdConfig videoOptions;

        public boolean shouldReturnUrls = false;

        public int imageOrientation = 0;

        public boolean requestMultipleImages = false;

        /**
         * The only non-zero default among the builder's numeric fields.
         */
        public int mediaAspectRatio = 1;

        public boolean requestCustomMuteThisAd = false;

        public boolean startMuted = false;

        public int adChoicesPlacement = 0;
    }
}
