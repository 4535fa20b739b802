package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's offline ping record (obfuscated name nr); only passed on here. */
public interface nr {
}
