// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see y1).
package com.google.android.gms.internal.measurement;

public final class x1 {
    public static final x1 OooOo0o = new x1();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return (y1) () -> true;
        }
    });
}
