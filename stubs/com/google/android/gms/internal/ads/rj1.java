package com.google.android.gms.internal.ads;

/** Stand-in for the crypto library's key base (obfuscated name rj1); ll1 is its ChaCha20-Poly1305 key. */
public abstract class rj1 {
}
