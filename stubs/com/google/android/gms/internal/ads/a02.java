package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's factory type (obfuscated name a02): a provider the signal suppliers implement. */
public interface a02 extends i02 {
}
