/*
 * A builder over o0O000O that starts from the shared default instance returned by
 * o0O000O.OooOOo0().
 */
package com.google.android.gms.internal.measurement;

public final class o0O000 extends oO0Oo0o0 implements oOOO0OOO {
    public o0O000() {
        super(o0O000O.OooOOo0());
    }
}
