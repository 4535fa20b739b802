/*
 * Supplies one shared runnable, INSTANCE, whose run does nothing when the flags change.
 */
package app.measurement;

/**
 * Run when the device's measurement flags change. The flags this build reads are fixed values
 * (ConfigRegistry), so no cached copy has to be dropped.
 */
public final class FlagUpdateCallback implements Runnable {
    public static final FlagUpdateCallback INSTANCE = new FlagUpdateCallback();

    @Override
    public final void run() {
    }
}
