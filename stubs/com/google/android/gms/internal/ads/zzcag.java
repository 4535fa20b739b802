package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's version-info parcel (zzcag): the buyer and SDK versions and two
 * flags.
 */
public final class zzcag {
    public final int buyerVersion;
    public final int sdkVersion;
    public final boolean isClient;
    public final boolean isLiteSdk;

    public zzcag(int buyerVersion, int sdkVersion, boolean isClient, boolean isLiteSdk) {
        this.buyerVersion = buyerVersion;
        this.sdkVersion = sdkVersion;
        this.isClient = isClient;
        this.isLiteSdk = isLiteSdk;
    }
}
