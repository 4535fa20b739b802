/*
 * Static helpers with no state: a hex MD5 digest of a string, and a dp value rounded to pixels.
 */
package androidx.appcompat.widget;

import android.content.res.Resources;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Small app helpers: the MD5 of a string (M3u8Utils names cache folders with it) and dp to px.
 */
public final class AppUtils {

    /**
     * Lower-case hex MD5 of the string's UTF-8 bytes.
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff reads the byte as 0 to 255 and %02x pads it to two digits, so byte -1
                // gives "ff" and the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen; it would
            // surface as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * dp to whole pixels at the system display density.
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.625 gives 26.25, then 26.75, then 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
