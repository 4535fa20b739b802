package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a value of the measurement SDK's script interpreter (obfuscated name o0OoOo0_2). Only
 * the member the project calls: the value's truth as a condition.
 */
public interface o0OoOo0_2 {
    Boolean OooO0oo();
}
