package com.google.android.gms.internal.ads;

/** Stand-in for the media extractor's box reader type (obfuscated name ht); carries nothing here. */
public final class ht {
}
