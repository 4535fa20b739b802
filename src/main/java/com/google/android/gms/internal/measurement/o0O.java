/*
 * Builds an o0OO000 through its base class oO0Oo0o0, starting from o0OO000.o000OOO(). Each mutator
 * first calls the inherited OooO0o(), then passes the held instance OooOo0o to one of o0OO000's
 * static setters. The two getters read the held instance directly, without that call. Nested
 * values arrive as builders and are built with OooO0Oo() before they are stored.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class o0O extends oO0Oo0o0 implements oOOO0OOO {
    public o0O() {
        super(o0OO000.o000OOO());
    }

    public final void OooO(int i, o0O0O0Oo messageItemBuilder) {
        // OooO0o() comes first in every mutator here, and only the getters leave it out, so any
        // new setter should keep this order.
        OooO0o();
        // The item builder is built here, so later changes to messageItemBuilder are not part of
        // this call.
        o0OO000.Oooo0((o0OO000) this.OooOo0o, i, (o0O0O0o0) messageItemBuilder.OooO0Oo());
    }

    public final void OooO0oO(int i) {
        OooO0o();
        o0OO000.oo0o0Oo((o0OO000) this.OooOo0o, i);
    }

    public final void OooO0oo(long j) {
        OooO0o();
        o0OO000.Oooo0oO((o0OO000) this.OooOo0o, j);
    }

    public final void OooOO0(String str) {
        OooO0o();
        o0OO000.OooooO0((o0OO000) this.OooOo0o, str);
    }

    public final void OooOO0O(int i) {
        OooO0o();
        o0OO000.Oooo00o((o0OO000) this.OooOo0o, i);
    }

    public final String OooOO0o() {
        // Reads skip OooO0o() and only cast and query the held instance.
        return ((o0OO000) this.OooOo0o).o000Oo00();
    }

    public final void OooOOO(ArrayList arrayList) {
        OooO0o();
        o0OO000.o00ooo((o0OO000) this.OooOo0o, arrayList);
    }

    public final String OooOOO0() {
        return ((o0OO000) this.OooOo0o).OooOo0o();
    }

    public final void OooOOOO(ArrayList arrayList) {
        OooO0o();
        o0OO000.Oooo0OO((o0OO000) this.OooOo0o, arrayList);
    }

    public final void OooOOOo(o0OOooO0 componentBuilder) {
        OooO0o();
        // The component is built from its builder before it is stored, just as the item is in
        // OooO.
        o0OO000.o000OOo((o0OO000) this.OooOo0o, (o0OO0o00) componentBuilder.OooO0Oo());
    }

    public final void OooOOo() {
        OooO0o();
        o0OO000.OooooOO((o0OO000) this.OooOo0o);
    }

    public final void OooOOo0() {
        OooO0o();
        o0OO000.OoooooO((o0OO000) this.OooOo0o);
    }

    public final void OooOOoo() {
        OooO0o();
        o0OO000.OoooOo0((o0OO000) this.OooOo0o);
    }

    public final void OooOo0() {
        OooO0o();
        o0OO000.o00000O((o0OO000) this.OooOo0o);
    }

    public final void OooOo00() {
        OooO0o();
        o0OO000.o00000Oo((o0OO000) this.OooOo0o);
    }

    public final void OooOo0O() {
        OooO0o();
        o0OO000.OoooOOO((o0OO000) this.OooOo0o);
    }

    public final void OooOo0o() {
        OooO0o();
        o0OO000.o00O0O((o0OO000) this.OooOo0o);
    }

    /**
     * The int argument is not used, and the builder starts from the same o0OO000.o000OOO() value
     * as the no-argument constructor.
     */
    public o0O(int i) {
        super(o0OO000.o000OOO());
    }
}
