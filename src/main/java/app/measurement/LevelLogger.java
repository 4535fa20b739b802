/*
 * Binds a Logger to one fixed level and two flags, so callers supply only a message and up to
 * three objects. Every method ends in a single Logger.log call with null in the unused object
 * slots. The many same-shaped aliases all route through logInfo, logWithObject or
 * logWithTwoObjects.
 */
package app.measurement;

/**
 * Forwards messages to a Logger with a fixed level and flags.
 */
public final class LevelLogger {

    public final Logger logger;

    public final int level;

    public final boolean enabled;

    public final boolean verbose;

    /**
     * The four values are fixed here and reused on every call. Nothing is checked, so a null
     * logger only fails, with a NullPointerException, when a message is first logged.
     */
    public LevelLogger(Logger logger, int level, boolean enabled, boolean verbose) {
        this.logger = logger;
        this.level = level;
        this.enabled = enabled;
        this.verbose = verbose;
    }

    public final void logInfo(String str) {
        logger.log(level, enabled, verbose, str, null, null, null);
    }

    /**
     * Swaps its arguments: this method takes the object first, while Logger.log takes the message
     * before the object.
     */
    public final void logWithObject(Object obj, String str) {
        logger.log(level, enabled, verbose, str, obj, null, null);
    }

    public final void logWithTwoObjects(Object obj, String str, Object obj2) {
        logger.log(level, enabled, verbose, str, obj, obj2, null);
    }

    public final void log(String str) {
        logInfo(str);
    }

    public final void info(String str) {
        logInfo(str);
    }

    public final void logMessage(String str) {
        logInfo(str);
    }

    public final void log(Object obj, String str) {
        logWithObject(obj, str);
    }

    public final void logValue(Object obj, String str) {
        logWithObject(obj, str);
    }

    public final void logWithValue(Object obj, String str) {
        logWithObject(obj, str);
    }

    public final void logWithArg(Object obj, String str) {
        logWithObject(obj, str);
    }

    public final void error(Object obj, String str) {
        logWithObject(obj, str);
    }

    public final void logWithThreeObjects(String str, Object obj, Object obj2, Object obj3) {
        logger.log(level, enabled, verbose, str, obj, obj2, obj3);
    }

    /**
     * The name travels as the first object argument. In logInvalidValue the value follows as the
     * second.
     */
    public final void logInvalidName(String name, String str) {
        logWithObject(name, str);
    }

    public final void logInvalidValue(String name, String str, Object value) {
        logWithTwoObjects(name, str, value);
    }
}
