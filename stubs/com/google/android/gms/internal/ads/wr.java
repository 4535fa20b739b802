package com.google.android.gms.internal.ads;

/**
 * Stand-in for one of the ads SDK's runtime helpers (obfuscated name wr) that ModuleRegistry builds
 * eagerly; the project only constructs it.
 */
public final class wr {
}
