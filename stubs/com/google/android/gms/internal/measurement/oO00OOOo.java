package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's memoizing supplier (obfuscated name oO00OOOo): asks its delegate
 * once, keeps the answer and lets the delegate go.
 */
public final class oO00OOOo implements oO00OO0O {
    private volatile oO00OO0O delegate;
    private Object value;

    public oO00OOOo(oO00OO0O delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object OooO00o() {
        if (delegate != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.OooO00o();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
