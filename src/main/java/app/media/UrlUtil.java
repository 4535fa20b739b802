/*
 * Scans shared text with one case-insensitive pattern for http, https, rtsp, file or content links
 * and parses only the first match; text without a link gives null.
 */
package app.media;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the first link in shared text, e.g. "watch https://a.b/v.mp4 now" gives https://a.b/v.mp4. */
public final class UrlUtil {

    private static final Pattern URI = Pattern.compile("(?:https?|rtsp|file|content)://[^\\s\"'<>]+",
            Pattern.CASE_INSENSITIVE);

    public static Uri extractUri(String text) {
        Matcher matcher = URI.matcher(text);
        return matcher.find() ? Uri.parse(matcher.group()) : null;
    }
}
