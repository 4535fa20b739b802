/*
 * Writes measurement log lines to the Android log. Each level's LevelLogger channel calls back
 * into log, which checks Log.isLoggable for TAG before building any text. The alias fields point
 * at the same five channel objects, so writing to debug or to debugLog is the same call. wrapAppId
 * wraps an id so it can be passed as a log argument.
 */
package app.measurement;

import android.util.Log;

/**
 * The measurement log. Each level is a {@link LevelLogger} channel; a message is written to the
 * Android log under {@link #TAG} with its arguments appended, when that level is loggable.
 */
public final class Logger extends InitializableTask {
    public static final String TAG = "AppMeasurement";

    public final LevelLogger errorLog = new LevelLogger(this, Log.ERROR, false, false);
    public final LevelLogger warningLog = new LevelLogger(this, Log.WARN, false, false);
    public final LevelLogger infoLog = new LevelLogger(this, Log.INFO, false, false);
    public final LevelLogger debugLog = new LevelLogger(this, Log.DEBUG, false, false);
    public final LevelLogger verboseLog = new LevelLogger(this, Log.VERBOSE, false, false);

    // The client-side components name the same channels differently.
    public final LevelLogger error = errorLog;
    public final LevelLogger errorLogger = errorLog;
    public final LevelLogger taskLog = warningLog;
    public final LevelLogger infoLogger = infoLog;
    public final LevelLogger logger = infoLog;
    public final LevelLogger debug = debugLog;
    public final LevelLogger statusLog = verboseLog;
    public final LevelLogger detailLog = verboseLog;
    public final LevelLogger log = verboseLog;
    public final LevelLogger timeLogger = verboseLog;
    public final LevelLogger valueLogger = verboseLog;

    public Logger(MeasurementCore core) {
        super(core);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final String getTag() {
        return TAG;
    }

    /** An app id as a log argument; it prints as the id itself. */
    public static Object wrapAppId(String appId) {
        // A null id stays null, so log leaves it out of the arguments.
        return appId == null ? null : new AppIdLabel(appId);
    }

    /**
     * Writes message and its non-null arguments: "message: a, b, c". enabled and verbose are the
     * channel's flags and are not used here.
     */
    public final void log(int level, boolean enabled, boolean verbose, String message, Object a, Object b, Object c) {
        // Returns before any string is built, so a level that isn't loggable costs no formatting.
        if (!Log.isLoggable(TAG, level)) {
            return;
        }
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        // Only non-null arguments are written, the first after ": " and the rest after ", ". With
        // message "Setting consent", a null, b "x" and c 5, the line is "Setting consent: x, 5".
        for (Object arg : new Object[]{a, b, c}) {
            if (arg != null) {
                // A Throwable argument is written as its full stack trace rather than its
                // toString.
                text.append(separator).append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
                separator = ", ";
            }
        }
        Log.println(level, TAG, text.toString());
    }

    static final class AppIdLabel {
        final String appId;

        AppIdLabel(String appId) {
            this.appId = appId;
        }

        @Override
        public String toString() {
            return this.appId;
        }
    }
}
