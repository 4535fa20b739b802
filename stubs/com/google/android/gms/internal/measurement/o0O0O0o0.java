// Stand-in for Google's event message of the measurement batch model (obfuscated): name,
// timestamp, previous timestamp, count and its parameters.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class o0O0O0o0 extends o0OoOO {
    private static final o0O0O0o0 DEFAULT = new o0O0O0o0();
    public ArrayList<oo0OOoo> params = new ArrayList<>();

    public static o0O0O0Oo OooOo0() {
        return new o0O0O0Oo(DEFAULT);
    }

    public static void OooOoOO(o0O0O0o0 event, oo0OOoo param) {
        // No null check: a null param is added to the list, whereas generated protobuf lite code
        // throws NullPointerException.
        event.params.add(param);
    }

    public static void OooOooO(o0O0O0o0 event, int index) {
        event.params.remove(index);
    }

    public static void Oooo00O(long previousTimestamp, o0O0O0o0 event) {
        event.fields.put("previous_timestamp", previousTimestamp);
    }

    public final List<oo0OOoo> OooOoO0() {
        return params;
    }

    public final String OooOo0o() {
        return str("name");
    }

    public final long OooOo00() {
        return num("timestamp");
    }
}
