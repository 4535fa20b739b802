/*
 * A shared instance wraps a new n1 in oO00OOo0 and passes it through OooOoo.o0000Ooo_2.OooOO0O.
 * OooO00o casts the stored result's value to m1, and the static OooO0O0 calls OooO00o on that m1.
 */
package com.google.android.gms.internal.measurement;

public final class l1 implements oO00OO0O {
    public static final l1 OooOo0o = new l1();
    public final oO00OO0O OooOo0O;

    public l1() {
        n1 source = new n1();
        oO00OOo0 wrapper = new oO00OOo0(source);
        OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(wrapper);
    }

    public static void OooO0O0() {
        ((m1) OooOo0o.OooOo0O.OooO00o()).OooO00o();
    }

    @Override
    public final Object OooO00o() {
        return (m1) OooOo0O.OooO00o();
    }
}
