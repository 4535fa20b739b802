// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see t0).
package com.google.android.gms.internal.measurement;

public final class s0 {
    public static final s0 OooOo0o = new s0();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return new t0() {
            };
        }
    });
}
