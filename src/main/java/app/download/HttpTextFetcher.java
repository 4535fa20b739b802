/*
 * Fetches a URL's body as text over HTTP GET and opens connections that carry a fixed mobile
 * browser User-Agent and the downloader's configured timeouts. fetchText opens a connection
 * through open, reads the whole stream with readAll and decodes it as UTF-8. Failures come back as
 * an empty string rather than an exception.
 */
package app.download;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import free.mdownload.M3U8DownloaderConfig;

public final class HttpTextFetcher {
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/76.0.3809.100 Mobile Safari/537.36";

    /**
     * Only status 200 yields a body; any other status, or any exception from connecting or
     * reading, prints the message and returns "", so callers cannot tell an empty body from a
     * failure.
     */
    public static String fetchText(String urls) {
        try {
            HttpURLConnection conn = open(urls);
            try {
                if (conn.getResponseCode() == 200) {
                    return new String(readAll(conn.getInputStream()), "UTF-8");
                }
            } finally {
                // Runs on every path out of the inner try, including the early return, so the
                // connection is released once the body has been read.
                conn.disconnect();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return "";
    }

    /**
     * A GET connection with the User-Agent and the downloader's timeouts.
     */
    public static HttpURLConnection open(String urls) throws java.io.IOException {
        // openConnection does not connect yet; the timeouts and header set below only take effect
        // because the connection is made later, by getResponseCode or getInputStream.
        HttpURLConnection conn = (HttpURLConnection) new URL(urls).openConnection();
        conn.setConnectTimeout(M3U8DownloaderConfig.getConnTimeout());
        conn.setReadTimeout(M3U8DownloaderConfig.getReadTimeout());
        conn.setRequestProperty("User-Agent", USER_AGENT);
        return conn;
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, and closes the stream even when
     * a read throws.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
