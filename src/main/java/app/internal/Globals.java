/*
 * Static state shared across the process: a lock object, an initialization flag and a counter.
 */
package app.internal;

public final class Globals {
    public static final Object sLock = new Object();
    public static boolean sIsInitialized;
    public static int sCounter;
}
