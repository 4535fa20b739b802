package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's provider (obfuscated name i02): gives an object when asked. */
public interface i02 {
    Object OooO0O0();
}
