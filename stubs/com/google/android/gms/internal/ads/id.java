package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's custom-template-ad loaded listener interface (obfuscated name id); nothing uses its content here. */
public interface id {
}
