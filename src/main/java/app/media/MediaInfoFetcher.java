/*
 * Holds one OkHttpClient inside a lazily built singleton, so every web-tab request shares its
 * connections and its 15-second timeouts. Each request is tagged with the caller's id. The static
 * helpers decide whether typed text is an address or a search, and build the URL the browser
 * loads.
 */
package app.media;

import android.util.Patterns;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fetches pages and file sizes for the web tab over OkHttp, each request tagged with the caller's
 * id, and turns typed or shared text into the address the browser opens.
 */
public final class MediaInfoFetcher {
    private static final Pattern URL_IN_TEXT = Pattern.compile("https?://[^\\s\"'<>]+");
    private static MediaInfoFetcher instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * synchronized keeps two threads from each creating a client on first use.
     */
    public static synchronized MediaInfoFetcher getInstance() {
        if (instance == null) {
            instance = new MediaInfoFetcher();
        }
        return instance;
    }

    /** GETs url; the callback gets the response on OkHttp's thread. */
    public void fetch(String id, String url, Callback callback) throws IOException {
        // OkHttp's Request.Builder.url throws IllegalArgumentException for a malformed url before
        // anything is enqueued.
        client.newCall(new Request.Builder().url(url).tag(id).build()).enqueue(callback);
    }

    /** GETs url; the callback reads the length its body carries and closes it unread. */
    public void fetchFileSize(String id, String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).tag(id).build()).enqueue(callback);
    }

    /** The first http(s) address in a shared text, or null when it has none. */
    public static String extractUrl(String text) {
        Matcher matcher = URL_IN_TEXT.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /** Whether typed text is a web address rather than words to search for. */
    public static boolean isMediaUrl(String text) {
        String trimmed = text.trim();
        // Any text with a scheme counts. Otherwise the whole text must be one word matching
        // Patterns.WEB_URL, so "example.com" is an address and "example com" is a search.
        return trimmed.contains("://") || (!trimmed.contains(" ") && Patterns.WEB_URL.matcher(trimmed).matches());
    }

    /** The address to open: typed addresses get a scheme, search words a search page. */
    public static String toPath(String text) {
        String trimmed = text.trim();
        if (trimmed.contains("://")) {
            return trimmed;
        }
        if (isMediaUrl(trimmed)) {
            // Only addresses without a scheme reach this line, and they get http rather than
            // https.
            return "http://" + trimmed;
        }
        try {
            return "https://www.google.com/search?q=" + URLEncoder.encode(trimmed, "UTF-8");
        } catch (IOException e) {
            return "https://www.google.com/search?q=" + trimmed;
        }
    }
}
