// Stand-in for the holder of one of Google's measurement flag groups (obfuscated; see z0): OooO0O0
// makes sure the group is loaded; this build's flags are plain values, so nothing loads.
package com.google.android.gms.internal.measurement;

public final class y0 {
    public static void OooO0O0() {
    }

    public static final y0 OooOo0o = new y0();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return new z0() {
            };
        }
    });
}
