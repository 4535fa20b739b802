package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a value of the measurement SDK's script interpreter (obfuscated name o0OoOo0_2). Only
 * the members the project calls: the value's truth as a condition, and (with defaults for the values
 * that don't answer them) its copy, string, number, method calls and property names.
 */
public interface o0OoOo0_2 {
    Boolean OooO0oo();

    /** The null value. */
    o0OoOo0_2 OooO = new Oooo0_2();

    /** The undefined value: false as a condition, NaN as a number, and it has no methods. */
    o0OoOo0_2 OooO0oo = new o0OoOo0_2() {
        @Override
        public Boolean OooO0oo() {
            return Boolean.FALSE;
        }

        @Override
        public String OooO0o() {
            return "undefined";
        }
    };

    /** A copy of the value; values that can't change are their own copy. */
    default o0OoOo0_2 OooO() {
        return this;
    }

    /** The value as a string. */
    default String OooO0o() {
        return toString();
    }

    /** The value as a number; NaN unless the value is a number. */
    default Double OooO0oO() {
        return Double.valueOf(Double.NaN);
    }

    /** Calls the value's method name with the arguments; values without methods refuse. */
    default o0OoOo0_2 OooOO0O(String name, o0O0o0 scope, java.util.ArrayList arguments) {
        throw new IllegalStateException(OooO0o() + " has no function " + name);
    }

    /** The value's property names, or null when it has none. */
    default java.util.Iterator OooOOO0() {
        return null;
    }
}
