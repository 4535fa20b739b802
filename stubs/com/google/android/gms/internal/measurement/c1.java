// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see d1).
package com.google.android.gms.internal.measurement;

public final class c1 {
    public static final c1 OooOo0o = new c1();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return new d1() {
            };
        }
    });
}
