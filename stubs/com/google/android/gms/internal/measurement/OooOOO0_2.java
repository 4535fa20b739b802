package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement script interpreter's control-flow signal (obfuscated name OooOOO0_2):
 * what a statement such as break or return hands back instead of a value; callers that expect a value
 * reject it.
 */
public final class OooOOO0_2 implements o0OoOo0_2 {
    private final String kind;

    public OooOOO0_2(String kind) {
        this.kind = kind;
    }

    /** A signal is not a value and is never true. */
    @Override
    public Boolean OooO0oo() {
        return Boolean.FALSE;
    }

    @Override
    public String toString() {
        return kind;
    }
}
