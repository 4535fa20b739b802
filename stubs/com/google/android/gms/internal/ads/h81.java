package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK constant holder (obfuscated name h81); only the field the project reads.
 */
public final class h81 {
    public static int OooO00o;
}
