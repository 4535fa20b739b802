package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's ad-size-changed parcel (zzs); only passed, never read here. */
public final class zzs {
}
