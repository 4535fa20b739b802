/*
 * Routes every log call through one shared Printer. The static helpers pick a priority and either
 * the app tag (log) or a caller's tag (print). Printer builds the text once and then offers it to
 * each registered adapter.
 */
package logging;

import android.util.Log;

import com.orhanobut.logger.LogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's logging facade. Every line goes through {@link #printer}, which hands it to each
 * orhanobut {@link LogAdapter} that App.initLogger added; with no adapter added nothing is
 * printed.
 */
public final class Logger {
    public static final String TAG = "playdownLog";
    public static final Printer printer = new Printer();

    private Logger() {
    }

    /**
     * Calls without args pass an empty array, so the message is printed verbatim and a stray % in
     * it cannot break formatting.
     */
    public static void log(String message) {
        printer.log(Log.DEBUG, message);
    }

    public static void d(String message, Object... args) {
        printer.log(Log.DEBUG, message, args);
    }

    public static void debug(String message) {
        printer.log(Log.DEBUG, message);
    }

    public static void info(String message) {
        printer.log(Log.INFO, message);
    }

    public static void e(String message) {
        printer.log(Log.ERROR, message);
    }

    public static void error(String message, Object... args) {
        printer.log(Log.ERROR, message, args);
    }

    /**
     * The stack trace is appended after a newline as part of one single part, so print adds no
     * spaces to it.
     */
    public static void error(String tag, String message, Throwable throwable) {
        printer.print(Log.ERROR, tag, message + "\n" + Log.getStackTraceString(throwable));
    }

    public static void logEvent(String event) {
        printer.log(Log.INFO, "event: " + event);
    }

    public static void logMessage(String tag, String message) {
        printer.print(Log.DEBUG, tag, message);
    }

    public static void logFormat(String format, Object[] args) {
        printer.log(Log.DEBUG, format, args);
    }

    /** Formats a line and sends it to every adapter that takes its priority and tag. */
    public static final class Printer {
        public final List<LogAdapter> adapters = new ArrayList<>();

        /** Logs under the app's tag; args, when given, fill the message's format. */
        public void log(int priority, String message, Object... args) {
            // A null message prints as "null". With args, String.format throws if the format does
            // not match them.
            String text = message == null ? "null"
                    : (args == null || args.length == 0 ? message : String.format(message, args));
            dispatch(priority, TAG, text);
        }

        /** Logs under the given tag; the parts are joined with spaces. */
        public void print(int priority, String tag, Object... parts) {
            StringBuilder text = new StringBuilder();
            for (Object part : parts) {
                if (text.length() > 0) text.append(' ');
                text.append(part);
            }
            dispatch(priority, tag, text.toString());
        }

        private void dispatch(int priority, String tag, String text) {
            // Iterating over a copy lets an adapter be added or removed while a line is being
            // sent, without a ConcurrentModificationException. Each adapter then filters by its
            // own isLoggable.
            for (LogAdapter adapter : new ArrayList<>(adapters)) {
                if (adapter.isLoggable(priority, tag)) {
                    adapter.log(priority, tag, text);
                }
            }
        }
    }
}
