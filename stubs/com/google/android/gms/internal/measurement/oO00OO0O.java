package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's value supplier interface (obfuscated name oO00OO0O).
 */
public interface oO00OO0O {
    Object OooO00o();
}
