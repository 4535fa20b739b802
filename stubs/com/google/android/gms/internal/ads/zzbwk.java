package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's server-side verification options parcel (zzbwk); only passed here. */
public final class zzbwk {
}
