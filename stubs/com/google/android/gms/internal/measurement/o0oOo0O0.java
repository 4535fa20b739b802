// Stand-in for the builder of Google's upload batch message (obfuscated; see o0O0oo00).
package com.google.android.gms.internal.measurement;

public final class o0oOo0O0 extends oO0Oo0o0 {
    public o0oOo0O0(o0O0oo00 defaultInstance) {
        super(defaultInstance);
    }

    /** The first bundle of the batch. */
    public final o0OO000 OooO0oO() {
        return ((o0O0oo00) OooOo0o).bundles.get(0);
    }
}
