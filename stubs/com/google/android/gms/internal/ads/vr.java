// Stand-in for an ads SDK result receiver (obfuscated) that an ooooO000 hands its result to. Only
// the member the project's code calls.
package com.google.android.gms.internal.ads;

public interface vr {
    void OooO0O0(oOO0O0 result);
}
