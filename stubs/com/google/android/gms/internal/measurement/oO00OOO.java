package com.google.android.gms.internal.measurement;

import java.io.Serializable;

/**
 * Stand-in for the measurement SDK's serializable memoizing supplier (obfuscated name oO00OOO): asks
 * its delegate once and keeps the answer.
 */
public final class oO00OOO implements oO00OO0O, Serializable {
    private final oO00OO0O delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public oO00OOO(oO00OO0O delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object OooO00o() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.OooO00o();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
