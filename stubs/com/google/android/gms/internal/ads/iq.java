package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's rewarded video ad interface (obfuscated name iq); only a type here, no members called. */
public interface iq {
}
