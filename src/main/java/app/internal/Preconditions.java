/*
 * The reference and string checks return their argument when they pass, so they can be used inline
 * in an assignment. Failures throw NullPointerException for null references,
 * IllegalArgumentException for empty strings and false arguments, and IllegalStateException for
 * bad state or the wrong thread.
 */
package app.internal;

import android.os.Looper;
import android.text.TextUtils;

/**
 * Argument and state checks used across the SDK code. Each returns quietly or throws at once.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" rather than a second
            // exception.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Same check as checkNotNull(reference). */
    public static <T> T require(T reference) {
        return checkNotNull(reference);
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty counts null and "" as empty; a string of spaces passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(Object message, String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkMainThread(String message) {
        // Loopers are compared by identity; a thread without a looper gets null from myLooper and
        // fails too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
