package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK callback interface (obfuscated name yr): takes one value. Only the member
 * the project implements.
 */
public interface yr {
    void OooO0o0(Object value);
}
