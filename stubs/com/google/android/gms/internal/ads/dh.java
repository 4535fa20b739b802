package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's media-content listener interface (obfuscated name dh); nothing uses its content here. */
public interface dh {
}
