// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see d3).
package com.google.android.gms.internal.measurement;

public final class c3 {
    public static final c3 OooOo0o = new c3();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return new d3() {
            };
        }
    });
}
