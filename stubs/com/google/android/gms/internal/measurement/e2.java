package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one of the measurement SDK's server-set flag holders (obfuscated name e2). There is no
 * flag server here, so every flag reads as unset (false, 0, empty). Only the flags the project reads.
 */
public final class e2 {
    public static final e2 OooOo0o = new e2();

    private final Flags flags = new Flags();

    /** The current flag values. */
    public Flags OooO00o() {
        return flags;
    }

    public static final class Flags {
        public long OooO0O0() {
            return 0L;
        }

        public boolean OooO0OO() {
            return false;
        }

        public boolean OooO0Oo() {
            return false;
        }

        public boolean OooO() {
            return false;
        }
    }
}
