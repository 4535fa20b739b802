package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad response type (obfuscated name rq); carries nothing here. */
public final class rq {
}
