// Stand-in for an ads SDK result listener interface (obfuscated): told a result (oOO0O0). Only the
// member the project's code calls.
package com.google.android.gms.internal.ads;

public interface ooooO000 {
    void OooO0O0(oOO0O0 result);
}
