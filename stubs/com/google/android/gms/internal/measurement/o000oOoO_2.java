package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for something the measurement script interpreter can call with arguments in a scope
 * (obfuscated name o000oOoO_2).
 */
public interface o000oOoO_2 {
    o0OoOo0_2 OooO00o(o0O0o0 scope, List<o0OoOo0_2> arguments);
}
