package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native-ad view holder delegate and offline utils interface (obfuscated name rl); only a type here, no members called. */
public interface rl {
}
