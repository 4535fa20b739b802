package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's result sink (obfuscated name o61): receives a result. */
public interface o61 {
    void OooO0O0(Object result);
}
