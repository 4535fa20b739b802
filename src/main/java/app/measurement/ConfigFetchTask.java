/*
 * Runs one request on the calling thread. It opens the URL, adds the headers and reads the whole
 * response body, then hands status, body and response headers, or the exception, to the listener.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** One remote-config request: a GET with the given headers; the result goes to the listener. */
public final class ConfigFetchTask implements Runnable {
    public final NetworkClient networkClient;
    public final String appId;
    public final URL url;
    public final byte[] body;
    public final Map headers;
    public final ConfigFetchCallbacks.ConfigListener listener;

    public ConfigFetchTask(NetworkClient networkClient, String appId, URL url, byte[] body, Map headers, ConfigFetchCallbacks.ConfigListener listener) {
        this.networkClient = networkClient;
        this.appId = appId;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        int status = 0;
        try {
            connection = (HttpURLConnection) url.openConnection();
            // Connecting may take up to 60 s and each read up to 61 s before an exception is
            // reported.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx reaches the listener as its own status with
            // that response's body.
            connection.setInstanceFollowRedirects(false);
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
                }
            }
            // getResponseCode sends the request; status stays 0 if sending fails before a response
            // arrives.
            status = connection.getResponseCode();
            Map responseHeaders = connection.getHeaderFields();
            // Statuses of 400 and above are read from the error stream, which is null when the
            // server sent no body; the listener then gets an empty array, not null.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[1024];
                int read;
                // Stops when read returns -1 at the end of the stream.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                in.close();
            }
            listener.onComplete(appId, status, null, out.toByteArray(), responseHeaders);
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure reports the status reached so far, 0 if none, with a null
            // body and null headers.
            listener.onComplete(appId, status, e, null, null);
        } finally {
            if (connection != null) {
                // Releases the connection after both success and failure.
                connection.disconnect();
            }
        }
    }
}
