/*
 * Copies an InputStream into a named file in the app's external cache directory, replacing any
 * existing file of that name, and returns the file. A null stream returns null and creates no
 * file.
 */
package app.media;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamSaver {
    public static File saveToCache(Context context, InputStream inputStream, String name) throws IOException {
        if (inputStream != null) {
            byte[] buffer = new byte[8192];
            File file = new File(context.getExternalCacheDir(), name);
            if (file.exists()) {
                file.delete();
            }
            OutputStream outputStream = new FileOutputStream(file);
            // Reads in 8 KB chunks until read returns -1 and writes only the bytes read each time,
            // so a short final chunk is copied exactly.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            // A failure on close is printed, not thrown, and the file is still returned.
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
        return null;
    }
}
