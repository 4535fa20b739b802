/*
 * A null-like value that converts to "null", 0.0 and false, and whose OooO copy returns the shared
 * constant o0OoOo0_2.OooO. Calling any function on it throws IllegalStateException, and every
 * instance equals every other.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public final class Oooo0_2 implements o0OoOo0_2 {
    @Override
    public final o0OoOo0_2 OooO() {
        return o0OoOo0_2.OooO;
    }

    @Override
    public final String OooO0o() {
        return "null";
    }

    @Override
    public final Double OooO0oO() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final Boolean OooO0oo() {
        return Boolean.FALSE;
    }

    @Override
    public final o0OoOo0_2 OooOO0O(String str, o0O0o0 scope, ArrayList arrayList) {
        // Fails for every name; for example, the name "foo" gives the message "null has no
        // function foo".
        throw new IllegalStateException(String.format("null has no function %s", str));
    }

    @Override
    public final Iterator OooOOO0() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof Oooo0_2;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which treats all instances of this class as equal.
        return 1;
    }
}
