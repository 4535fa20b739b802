package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/**
 * Stand-in for the measurement script interpreter's method calls on objects (obfuscated names
 * OooOO0o.o000oOoO_2): calling a method runs the function the object holds under that name.
 */
public final class OooOO0o {
    private OooOO0o() {
    }

    public static final class o000oOoO_2 {
        private o000oOoO_2() {
        }

        public static o0OoOo0_2 OooO0oo(OooOo_2 object, oo000o_2 name, o0O0o0 scope, ArrayList arguments) {
            o0OoOo0_2 method = object.o00Ooo(name.OooO0o());
            if (method instanceof OooOOOO_2) {
                return ((OooOOOO_2) method).OooO00o(scope, arguments);
            }
            throw new IllegalArgumentException(name.OooO0o() + " is not a function");
        }
    }
}
