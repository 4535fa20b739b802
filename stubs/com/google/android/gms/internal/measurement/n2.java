// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see o2).
package com.google.android.gms.internal.measurement;

public final class n2 {
    public static final n2 OooOo0o = new n2();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return new o2() {
            };
        }
    });
}
