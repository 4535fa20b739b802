package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK provider (obfuscated name x82) whose value, OooO00o, is handed on. */
public class x82 {
    public Object OooO00o;
}
