package com.google.android.gms.internal.ads;

/**
 * Stand-in for one of the ads SDK's runtime helpers (obfuscated name ks1) that ModuleRegistry builds
 * eagerly; the project only constructs it.
 */
public final class ks1 {
}
