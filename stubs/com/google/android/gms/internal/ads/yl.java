package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad overlay interface (obfuscated name yl); only a type here, no members called. */
public interface yl {
}
