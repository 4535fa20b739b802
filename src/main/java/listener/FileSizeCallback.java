/*
 * OkHttp callback that reads a response's content length, formats it with a B, K, M or G suffix
 * and posts the text to a TextView on the adapter activity's UI thread. A failed request or an
 * unknown or zero length leaves the view untouched.
 */
package listener;

import android.widget.TextView;

import free.download.videoplayer.videodownloader.adapter.FoundFileAdapter;

import java.io.Closeable;
import java.io.IOException;
import java.text.DecimalFormat;

import app.media.FileHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;
import okhttp3.Response;

// Concrete response callback for file size fetching
public final class FileSizeCallback implements Callback {
    public final FoundFileAdapter adapter;
    public final TextView view;

    public FileSizeCallback(FoundFileAdapter adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody b = response.body();
        long bytes = b.contentLength();
        // contentLength is -1 when unknown; only the length is needed, so the body is closed in
        // every case without being read.
        if (bytes <= 0) { b.close(); return; }
        Closeable[] closeables = new Closeable[]{b};
        FoundFileAdapter a = this.adapter;
        try {
            if (closeables[0] != null) closeables[0].close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            closeables[0] = null;
        }
        // Format the size with a B/K/M/G unit
        String[][] sizeMap = FileHelper.MIME_TABLE;
        String formatted = null;
        final DecimalFormat df = new DecimalFormat("#.00");
        // Each threshold is a power of 1024 and "#.00" keeps two decimals, e.g. 1536 bytes gives
        // 1.50K and 512 gives 512.00B.
        if (bytes < 1024L) {
            formatted = df.format((double) bytes) + "B";
        } else if (bytes < 1048576L) {
            formatted = df.format(bytes / 1024.0) + "K";
        } else if (bytes < 1073741824L) {
            formatted = df.format(bytes / 1048576.0) + "M";
        } else {
            formatted = df.format(bytes / 1.073741824E9) + "G";
        }
        // onResponse runs off the main thread, so the text is set through runOnUiThread.
        SetTextRunnable r = new SetTextRunnable(this, formatted);
        a.activity.runOnUiThread(r);
    }
}
