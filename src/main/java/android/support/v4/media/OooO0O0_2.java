package android.support.v4.media;

/**
 * String helper: appends two strings to a builder and returns the result.
 */
public final class OooO0O0_2 {

    public static String OooO00o(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
