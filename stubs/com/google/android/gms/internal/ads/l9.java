package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's second flag source (obfuscated name l9); holds nothing here. */
public final class l9 {
}
