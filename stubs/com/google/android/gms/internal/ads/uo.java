package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's rewarded-ad server-side verification listener (obfuscated name uo); only passed here, no members called. */
public interface uo {
}
