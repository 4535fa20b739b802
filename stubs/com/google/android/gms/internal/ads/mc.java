package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native-ad view delegate interface (obfuscated name mc); only a type here, no members called. */
public interface mc {
}
