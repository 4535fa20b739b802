// Stand-in for one of Google's measurement flag groups (obfuscated): OooO0OO makes sure the group is
// loaded; this build's flags are plain values in app.measurement.ConfigRegistry, so nothing loads.
package com.google.android.gms.internal.measurement;

public final class w2 {
    public static void OooO0OO() {
    }

    // Also one of the server-set flag holders: with no flag server every flag reads as unset.
    public static final w2 OooOo0o = new w2();

    private final Flags flags = new Flags();

    /** The current flag values. */
    public Flags OooO00o() {
        return flags;
    }

    public static final class Flags {
        public boolean OooO0Oo() {
            return false;
        }

        public boolean OooO0OO() {
            return false;
        }

        public long OooO0O0() {
            return 0L;
        }

        public String OooO() {
            return "";
        }
    }
}
