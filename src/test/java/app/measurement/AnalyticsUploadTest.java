/*
 * A Robolectric test of the analytics upload path against a local HTTP server. Events logged
 * directly and through o0Oo0oo_2 are stored in raw_events, a failed upload moves them to the queue
 * with a retry count, and the next upload sends them together. The helpers run every database read
 * and upload on the sink's worker through getThreadChecker().post and wait for the result, so the
 * test sees each step in order.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.lifecycle.o0Oo0oo_2;

import com.google.android.gms.internal.measurement.o0O0O0o0;
import com.google.android.gms.internal.measurement.o0O0oo00;
import com.google.android.gms.internal.measurement.o0OO000;
import com.google.android.gms.measurement.AppMeasurementJobService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsUploadTest {
    /** Two logged events are stored and their upload job planned, a failed upload keeps them queued, the retry sends them in one batch. */
    @Test
    public void loggedEventsAreStoredThenUploadedInOneBatchAfterAFailedTry() throws Exception {
        // The server's handler thread adds bodies while the test thread reads them, so the list
        // must be thread-safe.
        final List<byte[]> uploads = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, which is read back for the upload URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            // Bodies arrive gzip-compressed and are stored decompressed.
            uploads.add(readAll(new GZIPInputStream(exchange.getRequestBody())));
            // The first upload is answered 500 and every later one 204; -1 sends no response body.
            exchange.sendResponseHeaders(uploads.size() == 1 ? 500 : 204, -1);
            exchange.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
            // Points the upload URL at the local server; commit writes it synchronously, before
            // anything is logged.
            context.getSharedPreferences(ConfigCache.SETTINGS_FILE, Context.MODE_PRIVATE).edit()
                    .putString("measurement.upload.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/upload").commit();
            Bundle params = new Bundle();
            params.putString("item", "video");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("x", params);
            // The screens log through the app's analytics holder, which SplashActivity gives the instance.
            o0Oo0oo_2.analytics = analytics;
            o0Oo0oo_2.logEvent("y");
            AppMeasurementSink sink = AppMeasurementSink.getInstance(context);
            // Both events, one from each logging path, are stored as raw rows before any upload.
            assertEquals(2, count(sink, "select count(*) from raw_events where name in ('x','y')"));
            List<JobInfo> jobs = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
            // Logging scheduled the upload job for AppMeasurementJobService.
            assertEquals(AppMeasurementJobService.class.getName(), jobs.get(0).getService().getClassName());

            upload(sink);
            assertEquals(1, uploads.size());
            // The failed attempt still reached the server; its events left raw_events and now sit
            // in the queue with retry_count 1.
            assertEquals(0, count(sink, "select count(*) from raw_events"));
            assertEquals(1, count(sink, "select count(*) from queue where retry_count=1"));

            upload(sink);
            // The retry reaches the server, which now answers 204.
            assertEquals(2, uploads.size());
            // The body is Java-serialized. Every bundle must carry the app's package name, and
            // event names are gathered across all bundles.
            o0O0oo00 batch = (o0O0oo00) new ObjectInputStream(new ByteArrayInputStream(uploads.get(1))).readObject();
            List<String> names = new ArrayList<>();
            for (o0OO000 bundle : batch.bundles) {
                assertEquals(context.getPackageName(), bundle.o000Oo00());
                for (o0O0O0o0 event : bundle.events) {
                    names.add(event.OooOo0o());
                }
            }
            assertTrue(names.toString(), names.contains("x") && names.contains("y"));
            // The successful upload empties the queue.
            assertEquals(0, count(sink, "select count(*) from queue"));
        } finally {
            server.stop(0);
        }
    }

    /** Runs an upload; the request and then its result run on the worker after it. */
    private static void upload(AppMeasurementSink sink) throws Exception {
        // Waits for the upload task itself, then for three empty tasks posted after it, one round
        // after another.
        sink.getThreadChecker().post(sink::uploadQueuedEvents).get();
        for (int i = 0; i < 3; i++) {
            sink.getThreadChecker().post(() -> { }).get();
        }
    }

    private static long count(AppMeasurementSink sink, String sql) throws Exception {
        // A one-element array carries the value out of the lambda. count(*) always returns exactly
        // one row, so moveToFirst always finds it.
        final long[] result = new long[1];
        sink.getThreadChecker().post(() -> {
            try (Cursor cursor = sink.getDatabase().getWritableDatabase().rawQuery(sql, null)) {
                cursor.moveToFirst();
                result[0] = cursor.getLong(0);
            }
        }).get();
        return result[0];
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
