package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's WebView holder (obfuscated name hv). */
public class hv {
    public cv OooOo0O;
}
