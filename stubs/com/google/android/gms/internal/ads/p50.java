package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK type (obfuscated name p50) that ads.signature.RollingHashSignature only declares.
 */
public class p50 {
}
