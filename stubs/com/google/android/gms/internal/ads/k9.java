package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's first flag source (obfuscated name k9); holds nothing here. */
public final class k9 {
}
