package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video spinner type (obfuscated name js) that zzcbx implements. */
public interface js {
}
