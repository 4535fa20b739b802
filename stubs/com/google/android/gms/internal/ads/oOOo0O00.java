package com.google.android.gms.internal.ads;

/** Stand-in for the media extractor's box output type (obfuscated name oOOo0O00); carries nothing here. */
public final class oOOo0O00 {
}
