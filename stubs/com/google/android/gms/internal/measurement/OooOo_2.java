package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement script interpreter's property holder (obfuscated name OooOo_2): a value
 * whose named properties can be tested, set and read.
 */
public interface OooOo_2 {
    boolean Ooooo00(String name);

    void Ooooo0o(String name, o0OoOo0_2 value);

    o0OoOo0_2 o00Ooo(String name);
}
