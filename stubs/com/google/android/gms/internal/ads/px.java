package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's mediation adapter wrapper (obfuscated name px); ads.adapter.AdLoaderFactory
 * only hands it on.
 */
public class px {
}
