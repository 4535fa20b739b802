package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal data type (obfuscated name m61); carries nothing here. */
public final class m61 {
}
