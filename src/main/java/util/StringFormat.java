/*
 * Concatenates any number of strings, in order, through one StringBuilder.
 */
package util;

/**
 * Joins string parts without a separator.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        // No arguments give ""; a null element appends "null" rather than failing.
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
