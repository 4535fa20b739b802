// Stand-in for Google's supplier interface of its flag holders (obfuscated).
package com.google.android.gms.internal.measurement;

public interface oO00OO0O {
    Object OooO00o();
}
