// Stand-in for the source of one of Google's measurement flag groups (obfuscated; see m1).
package com.google.android.gms.internal.measurement;

public final class n1 implements oO00OO0O {
    @Override
    public final Object OooO00o() {
        return (m1) () -> true;
    }
}
