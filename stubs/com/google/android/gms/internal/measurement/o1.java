// Stand-in for one of Google's measurement flag groups (obfuscated): OooO0O0 makes sure the group is
// loaded; this build's flags are plain values in app.measurement.ConfigRegistry, so nothing loads.
package com.google.android.gms.internal.measurement;

public final class o1 {
    public static void OooO0O0() {
    }

    // Also the holder of the flag group p1.
    public static final o1 OooOo0o = new o1();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return new p1() {
            };
        }
    });
}
