package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native-ad-options parcel of the older native formats (zzbla); nothing uses its content here. */
public final class zzbla {
}
