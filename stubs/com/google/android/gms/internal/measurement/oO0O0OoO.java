// Stand-in for Google's measurement flag holder (obfuscated): OooO0oo counts how often the shared
// flag source was replaced. Only the member the project's code uses.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class oO0O0OoO {
    public static final AtomicInteger OooO0oo = new AtomicInteger();
}
