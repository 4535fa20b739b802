package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's component holder (obfuscated name h22): a constant the project reads and the
 * event dispatcher it reaches through d22. Only the members the project uses.
 */
public final class h22 {
    public static int o000oOoO;

    public final d42 OooOOOo = new d42();
}
