/*
 * Shared Runnable that adds one to the static counter oO0O0OoO.OooO0oo with incrementAndGet each
 * time it runs.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.oO0O0OoO;

public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer instance = new CounterIncrementer();

    @Override
    public final void run() {
        oO0O0OoO.OooO0oo.incrementAndGet();
    }
}
