// Stand-in for one of Google's measurement flag groups (obfuscated): OooO0O0 makes sure the group is
// loaded; this build's flags are plain values in app.measurement.ConfigRegistry, so nothing loads.
package com.google.android.gms.internal.measurement;

public final class a2 {
    public static void OooO0O0() {
    }

    // Also the holder of the flag group c2.
    public static final a2 OooOo0o = new a2();
    public final oO00OO0O OooOo0O = OooOoo.o0000Ooo_2.OooOO0O(new oO00OO0O() {
        @Override
        public Object OooO00o() {
            return new c2() {
            };
        }
    });
}
