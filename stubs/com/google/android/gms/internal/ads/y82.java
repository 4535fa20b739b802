package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK consumer (obfuscated name y82) told a provider's value with its data. */
public interface y82 {
    void OooOOo(int code, Object value, p82 data);

    void OooO0OO(int code, Object value, k82 uri, p82 data);
}
