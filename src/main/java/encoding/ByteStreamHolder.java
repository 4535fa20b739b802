/*
 * Wraps an in-memory buffer in a Base64 encoder. Callers write raw bytes through stream and then
 * call toString once to get the encoded text.
 */
package encoding;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A Base64 stream over an in-memory buffer; toString() closes the stream and returns the Base64 text.
 */
public final class ByteStreamHolder {
    /**
     * Starts at 4096 bytes and grows as the encoded output needs.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream(4096);
    public Object stream;

    public ByteStreamHolder(int flags) {
        stream = new Base64OutputStream(bytes, flags);
    }

    @Override
    public String toString() {
        // Closing flushes the last partial group and its padding, so text read before this could
        // be cut short.
        try {
            ((Base64OutputStream) stream).close();
        } catch (IOException e) {
            // If the close fails, the result is an empty string rather than partial text.
            return "";
        }
        // Base64 output is ASCII, so the default charset decodes it unchanged.
        return bytes.toString();
    }
}
