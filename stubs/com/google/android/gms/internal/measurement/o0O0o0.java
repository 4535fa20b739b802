package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement script interpreter's scope (obfuscated name o0O0o0), which evaluates an
 * argument before a function uses it. Arguments here are values already, and a value evaluates to
 * itself.
 */
public class o0O0o0 {
    public o0OoOo0_2 OooO0O0(o0OoOo0_2 argument) {
        return argument;
    }
}
