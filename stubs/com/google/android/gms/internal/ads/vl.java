package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native-ad view holder creator (obfuscated name vl); made once by SessionManager, asked for nothing here. */
public final class vl {
}
