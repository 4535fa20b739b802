package time.source;

import util.supplier.Supplier;

/**
 * Provides access to a {@link TimeSource} backed by {@link System#currentTimeMillis()}.
 *
 * <p>A shared instance of this provider is kept in the nested {@link WallClockHolder} class.
 */
public final class WallClockProvider implements Supplier {

    /**
     * Creates and returns a new {@link WallClockSource}.
     *
     * <p>This method always returns a new instance, it is the holder class that keeps
     * the shared instance of this provider.
     *
     * @return a {@link WallClockSource} instance
     */
    @Override
    public final Object get() {
        return new WallClockSource();
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first used, not when the
     * provider class loads.
     */
    public static final class WallClockHolder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }
}
