package time.source;

import util.supplier.Supplier;

/**
 * Provides access to a {@link TimeSource} backed by {@link android.os.SystemClock#elapsedRealtime()}.
 *
 * <p>A shared instance of this provider is kept in the nested {@link ElapsedClockHolder} class.
 */
public final class ElapsedClockProvider implements Supplier {

    /**
     * Creates and returns a new {@link ElapsedRealtimeSource}.
     *
     * <p>This method always returns a new instance, it is the holder class that keeps
     * the shared instance of this provider.
     *
     * @return a {@link ElapsedRealtimeSource} instance
     */
    @Override
    public final Object get() {
        // Each call yields a separate source, though all read the same underlying clock.
        return new ElapsedRealtimeSource();
    }

    /**
     * Holder idiom: INSTANCE is created on first use of this nested class, not at provider load.
     */
    public static final class ElapsedClockHolder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }
}
