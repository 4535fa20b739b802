package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's event logger (obfuscated name v9) that ModuleRegistry builds eagerly;
 * the project only constructs it.
 */
public final class v9 {
}
