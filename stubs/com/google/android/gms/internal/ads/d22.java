package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's component wrapper (obfuscated name d22) that billing event runnables reach
 * the h22 holder through.
 */
public final class d22 {
    public final h22 OooOo0O;

    public d22(h22 owner) {
        this.OooOo0O = owner;
    }
}
