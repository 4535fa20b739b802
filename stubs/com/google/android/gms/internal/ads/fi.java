package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's signal formatter (obfuscated name fi) that ModuleRegistry builds
 * eagerly; the project only constructs it.
 */
public final class fi {

    /** Its provider, as the signal suppliers keep it. */
    public static final i02 OooOoo = fi::new;
}
