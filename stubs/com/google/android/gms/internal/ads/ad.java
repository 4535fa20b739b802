package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's app-install-ad loaded listener interface (obfuscated name ad); nothing uses its content here. */
public interface ad {
}
