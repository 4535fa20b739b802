package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's rewarded-ad listener (obfuscated name no); only passed here, no members called. */
public interface no {
}
