package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK loader type (obfuscated name ja) that LinkRequest carries. */
public interface ja {
}
