package android.support.v4.media;

/**
 * Stand-in for a helper class the app's build outlined into this package (obfuscated name
 * OooO_2): joins strings.
 */
public final class OooO_2 {
    public static String OooO0O0(String first, String second, String third) {
        return first + second + third;
    }
}
