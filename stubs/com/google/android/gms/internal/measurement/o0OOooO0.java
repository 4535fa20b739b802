// Stand-in for the builder of Google's user-property message (obfuscated; see o0OO0o00).
package com.google.android.gms.internal.measurement;

public final class o0OOooO0 extends oO0Oo0o0 {
    public o0OOooO0(o0OO0o00 defaultInstance) {
        super(defaultInstance);
    }
}
