package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's content-ad loaded listener interface (obfuscated name cd); nothing uses its content here. */
public interface cd {
}
