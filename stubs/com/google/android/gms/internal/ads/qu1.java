package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK marker interface (obfuscated name qu1) that androidx.lifecycle.o0Oo0oo_2
 * implements; the project calls none of its members.
 */
public interface qu1 {
}
