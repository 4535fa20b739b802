/*
 * A FileDownloadUrlConnection for the given URL whose requests never carry an If-Match header, so
 * the server applies no entity-tag precondition to them.
 */
package app.media;

import java.io.IOException;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

public final class HeaderFilteringRequest extends FileDownloadUrlConnection {
    public HeaderFilteringRequest(String str) throws IOException {
        super(str, null);
    }

    // Drops any If-Match header; all other headers are passed on
    @Override
    public final void addHeader(String name, String value) {
        if ("If-Match".equals(name)) {
            return;
        }
        super.addHeader(name, value);
    }
}
