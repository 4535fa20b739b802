// Stand-in for Google's supplier wrapper of its flag holders (obfuscated): hands on the wrapped
// supplier's value.
package com.google.android.gms.internal.measurement;

public final class oO00OOo0 implements oO00OO0O {
    private final oO00OO0O source;

    public oO00OOo0(oO00OO0O source) {
        this.source = source;
    }

    @Override
    public final Object OooO00o() {
        return source.OooO00o();
    }
}
