package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for the measurement script interpreter's function value (obfuscated name OooOOOO_2): a value
 * that is called with arguments in a scope.
 */
public abstract class OooOOOO_2 implements o0OoOo0_2 {
    public abstract o0OoOo0_2 OooO00o(o0O0o0 scope, List<o0OoOo0_2> arguments);

    /** Functions are true as conditions. */
    @Override
    public Boolean OooO0oo() {
        return Boolean.TRUE;
    }
}
