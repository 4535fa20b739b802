package com.google.android.gms.ads.internal.client;

import ads.format.AdConfig;
import ads.format.o00O0O_2;

/**
 * Stand-in for the ads SDK's video-options parcel (zzfl): start muted, custom controls,
 * click to expand.
 */
public final class zzfl {
    public final boolean OooOo0O;
    public final boolean OooOo0o;
    public final boolean OooOo;

    public zzfl(AdConfig videoOptions) {
        this.OooOo0O = videoOptions.startMuted;
        this.OooOo0o = videoOptions.customControls;
        this.OooOo = videoOptions.clickToExpand;
    }

    public zzfl(o00O0O_2 videoOptions) {
        this(videoOptions.config);
    }
}
