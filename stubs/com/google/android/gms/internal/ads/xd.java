package com.google.android.gms.internal.ads;

import java.util.List;

import ads.format.NativeAdImage;
import ads.format.VideoControl;

/**
 * Stand-in for the ads SDK's native ad (obfuscated name xd): the remote ad with its images, icon and video
 * controller, as com.google.ads.mediation.NativeAdData reads them.
 */
public class xd {
    public final wd OooO00o;
    public final List OooO0O0;
    public final NativeAdImage OooO0OO;
    public final VideoControl OooO0Oo = new VideoControl();

    public xd(wd remoteAd, List images, NativeAdImage icon) {
        this.OooO00o = remoteAd;
        this.OooO0O0 = images;
        this.OooO0OO = icon;
    }
}
