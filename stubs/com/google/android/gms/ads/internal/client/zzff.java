package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's request-configuration parcel (zzff); carries no settings here. */
public final class zzff {
}
