package time.source;

import android.os.SystemClock;

/**
 * {@link TimeSource} implementation backed by {@link SystemClock#elapsedRealtime()}.
 *
 * <p>Returns milliseconds elapsed since device boot, including time spent in
 * deep sleep. This is a monotonic, steadily increasing clock within a single
 * boot session.
 *
 * <p>Its value is not meaningful in wall-clock terms.
 */
public final class ElapsedRealtimeSource implements TimeSource {

    @Override
    public final long now() {
        // Suited to measuring intervals, because setting the wall clock does not shift this value.
        return SystemClock.elapsedRealtime();
    }
}
