package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK remote object (obfuscated name wn) that ads.adapter.AdLoaderFactory writes into
 * a parcel.
 */
public class wn {
}
