/*
 * Holds one null-tolerant emptiness check; a string of only whitespace counts as not empty.
 */
package utils;

/** String checks used by the password screen. */
public final class StringUtil {

    private StringUtil() {
    }

    /** True for null and "". */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
