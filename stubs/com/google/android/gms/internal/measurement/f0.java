// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see g0).
package com.google.android.gms.internal.measurement;

public final class f0 {
    public static final f0 OooOo0o = new f0();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return (g0) () -> true;
        }
    });
}
