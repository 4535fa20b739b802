/*
 * A single-method contract that maps an o0OoOo0_2 value to an o0O0o0.
 */
package com.google.android.gms.internal.measurement;

public interface o000000 {
    o0O0o0 OooO0OO(o0OoOo0_2 jsValue);
}
