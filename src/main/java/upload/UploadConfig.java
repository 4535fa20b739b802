/*
 * Keeps one URL and one header map and returns them unchanged through two getters.
 */
package upload;

import java.util.Collections;
import java.util.Map;

/** Where one app's measurement bundles are uploaded: the URL and the extra request headers. */
public final class UploadConfig {
    private final String url;
    private final Map<String, String> headers;

    public UploadConfig(String url, Map<String, String> headers) {
        this.url = url;
        // A null map becomes an empty, unmodifiable map, so getHeaders never returns null. A
        // non-null map is kept as passed.
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }
}
