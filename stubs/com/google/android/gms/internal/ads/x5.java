package com.google.android.gms.internal.ads;

/**
 * Stand-in for one of the ads SDK's runtime helpers (obfuscated name x5) that ModuleRegistry builds
 * eagerly; the project only constructs it.
 */
public final class x5 {
}
