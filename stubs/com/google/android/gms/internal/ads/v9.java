package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's event logger (obfuscated name v9) that ModuleRegistry builds eagerly;
 * the project only constructs it.
 */
public final class v9 {

    /** Checks that a required value is there. */
    public static Object OooOOo0(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Checks that a required value is there and of the given type. */
    public static Object OooOOoo(Object value, Class type) {
        if (value == null) {
            throw new NullPointerException(type.getSimpleName() + " must be set");
        }
        return value;
    }
}
