package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's ad-size parcel (zzq); nothing uses its content here. */
public final class zzq {
}
