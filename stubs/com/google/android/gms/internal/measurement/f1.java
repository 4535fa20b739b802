package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one of the measurement SDK's server-set flag holders (obfuscated name f1). There is no
 * flag server here, so every flag reads as unset (false, 0, empty). Only the flags the project reads.
 */
public final class f1 {
    public static final f1 OooOo0o = new f1();

    private final Flags flags = new Flags();

    /** The current flag values. */
    public Flags OooO00o() {
        return flags;
    }

    public static final class Flags {
        public boolean OooO0O0() {
            return false;
        }
    }
}
