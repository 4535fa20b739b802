package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's media-content listener (obfuscated name ha); only passed here, no members called. */
public interface ha {
}
