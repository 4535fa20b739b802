package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's adapter-response parcel (zzu); carries nothing here. */
public final class zzu {
}
