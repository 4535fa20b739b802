// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see v1).
package com.google.android.gms.internal.measurement;

public final class u1 {
    public static final u1 OooOo0o = new u1();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return (v1) () -> true;
        }
    });
}
