package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's default mediation adapter creator (obfuscated name vi). It creates
 * no adapters.
 */
public final class vi implements yi {
}
