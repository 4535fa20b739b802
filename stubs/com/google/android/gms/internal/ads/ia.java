package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK marker type (obfuscated name ia) that LinkRequest implements. */
public interface ia {
}
