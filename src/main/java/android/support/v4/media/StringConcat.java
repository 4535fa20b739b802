/*
 * Appends both strings to the given builder, which keeps them, and returns the builder's whole
 * content, not just the two.
 */
package android.support.v4.media;

/**
 * String helper: appends two strings to a builder and returns the result.
 */
public final class StringConcat {

    public static String append(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
