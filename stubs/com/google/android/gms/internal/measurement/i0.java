package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one of the measurement SDK's server-set flag holders (obfuscated name i0). There is no
 * flag server here, so every flag reads as unset (0). Only the flags the project reads.
 */
public final class i0 {
    public static final i0 OooOo0o = new i0();

    private final Flags flags = new Flags();

    /** The current flag values. */
    public Flags OooO00o() {
        return flags;
    }

    public static final class Flags {
        public long OooO0Oo() {
            return 0L;
        }

        public long OooOo00() {
            return 0L;
        }

        public long Oooo() {
            return 0L;
        }
    

        public long OooOOOO() {
            return 0L;
        }

        public long Oooo0oO() {
            return 0L;
        }

        public long OooOOoo() {
            return 0L;
        }

        public long OoooOO0() {
            return 0L;
        }

        public long OoooO() {
            return 0L;
        }

        public long OoooO0O() {
            return 0L;
        }

        public long OooOo0o() {
            return 0L;
        }

        public long OooOOOo() {
            return 0L;
        }

        public long OooO0o() {
            return 0L;
        }

        public long OooO0oo() {
            return 0L;
        }

        public long OooOoo() {
            return 0L;
        }

        public long Oooo00O() {
            return 0L;
        }

        public long Oooo0O0() {
            return 0L;
        }

        public long OooO() {
            return 0L;
        }

        public long OooO0OO() {
            return 0L;
        }

        public long OooOO0() {
            return 0L;
        }

        public long OoooO00() {
            return 0L;
        }

        public boolean OooOoO0() {
            return false;
        }

        public boolean OooOoo0() {
            return false;
        }

        public String OooOo0O() {
            return "";
        }
    }
}
