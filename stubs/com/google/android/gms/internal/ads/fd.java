package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's custom-template-ad click listener interface (obfuscated name fd); nothing uses its content here. */
public interface fd {
}
