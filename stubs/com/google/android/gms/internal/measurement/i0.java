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
    }
}
