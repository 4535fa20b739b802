package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's rewarded-ad creator (obfuscated name yd); made once by SessionManager, asked for nothing here. */
public final class yd {
}
