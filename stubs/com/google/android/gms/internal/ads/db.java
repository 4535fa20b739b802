package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's verbose-logging switch (obfuscated name db); off.
 */
public final class db {
    public static final ya OooO00o = new ya(false);
}
