package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK step (obfuscated name yb0) that OverlayTask kind 6 runs. */
public interface yb0 {
    void OooOOOo();
}
