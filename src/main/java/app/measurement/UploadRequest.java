/*
 * Runs one gzip-compressed POST of a prepared batch on whatever thread executes it, then reports
 * the outcome to the callback. The body is compressed in memory first so the request can declare a
 * fixed content length. The response body is read from the normal stream or the error stream,
 * depending on the status. An IOException anywhere reports the last status read, or zero if none
 * was read, with a null body and null headers; the connection is disconnected in every case.
 */
package app.measurement;

import callback.UploadCallback;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * One upload: POSTs the batch, gzip-compressed, to the URL and reports the status, response body
 * and headers, or the failure, to the callback.
 */
public final class UploadRequest implements Runnable {
    public final NetworkClient networkClient;
    public final String appId;
    public final URL url;
    public final byte[] body;
    /**
     * This is a raw map: each entry's key and value are cast to String when added, so both must be
     * Strings.
     */
    public final Map headers;
    public final UploadCallback callback;

    public UploadRequest(NetworkClient networkClient, String appId, URL url, byte[] body, Map headers, UploadCallback callback) {
        this.networkClient = networkClient;
        this.appId = appId;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        int status = 0;
        try {
            connection = (HttpURLConnection) this.url.openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status reaches the callback as it is.
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            if (this.headers != null) {
                for (Object entry : this.headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
                }
            }
            // Added after the caller's headers, and addRequestProperty appends rather than
            // replaces a Content-Encoding the caller set.
            connection.addRequestProperty("Content-Encoding", "gzip");
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(compressed);
            gzip.write(this.body);
            // Closing the gzip stream writes its trailer; calling toByteArray before this would
            // give a truncated stream.
            gzip.close();
            byte[] data = compressed.toByteArray();
            // The compressed length is known in advance, so the body is streamed without chunking.
            connection.setFixedLengthStreamingMode(data.length);
            connection.connect();
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            status = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream; readAll turns a null
            // stream into an empty array.
            byte[] response = readAll(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            this.callback.onComplete(status, null, response, connection.getHeaderFields());
        } catch (IOException e) {
            this.callback.onComplete(status, e, null, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed even when a read fails.
            in.close();
        }
    }
}
