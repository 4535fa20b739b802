package android.support.v4.media;

/**
 * Stand-in for a helper class the app's build outlined into this package (obfuscated name
 * OooO00o_2): a text followed by a number.
 */
public final class OooO00o_2 {
    public static String OooO00o(String text, int number) {
        return text + number;
    }
}
