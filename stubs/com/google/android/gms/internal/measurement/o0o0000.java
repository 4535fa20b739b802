package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for the measurement script interpreter's argument-count checks (obfuscated name o0o0000).
 */
public final class o0o0000 {
    private o0o0000() {
    }

    /** Throws unless the function got at least min arguments. */
    public static void OooO(int min, String function, List<?> arguments) {
        if (arguments.size() < min) {
            throw new IllegalArgumentException(function + " requires at least " + min + " arguments, got " + arguments.size());
        }
    }

    /** Throws unless the function got at most max arguments. */
    public static void OooOO0(int max, String function, List<?> arguments) {
        if (arguments.size() > max) {
            throw new IllegalArgumentException(function + " takes at most " + max + " arguments, got " + arguments.size());
        }
    }
}
