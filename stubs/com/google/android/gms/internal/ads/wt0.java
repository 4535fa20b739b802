package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's callback interface (obfuscated name wt0) that ads.signature.RollingHashSignature
 * implements. Only the members the project overrides.
 */
public interface wt0 {
    void OooO0o0(Object obj);
}
