package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's crash-reporting switch (obfuscated name ib): off, as there is no server
 * to report crashes to.
 */
public final class ib {
    public static final ya OooO0O0 = new ya(false);
}
