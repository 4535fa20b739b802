// Stand-in for Google's upload batch message of the measurement batch model (obfuscated): the
// bundles of one upload.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class o0O0oo00 extends o0OoOO {
    private static final o0O0oo00 DEFAULT = new o0O0oo00();
    public ArrayList<o0OO000> bundles = new ArrayList<>();

    public static o0oOo0O0 OooOOo0() {
        return new o0oOo0O0(DEFAULT);
    }

    public static void OooOo0(o0O0oo00 batch, o0OO000 bundle) {
        batch.bundles.add(bundle);
    }

    public final List<o0OO000> OooOo00() {
        return bundles;
    }
}
