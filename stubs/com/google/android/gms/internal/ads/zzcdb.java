package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video view holder (obfuscated name zzcdb): its spinner. */
public class zzcdb {
    public js OooOoOO;
}
