/*
 * Serves a two-segment playlist from a local HttpServer and reports it through DownloadReporter,
 * then polls the DownloadInfo row by URL. The handler holds back b.ts until the release latch
 * opens, which keeps the job in DOWNLOADING long enough for the test to see that status and
 * compare the row's id. After release, the test waits for COMPLETED and checks the merged file and
 * the row's lengths.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.model.DownloadInfo;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * The M3U8 download job through the app's own wiring (App.initM3U8's listener, the DownloadInfo
 * table, DownloadWorkerThread): waits here until App compiles; it belongs in src/test/java/media.
 */
@RunWith(RobolectricTestRunner.class)
public class M3u8DownloadJobTest {
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void reportedStreamIsFetchedMergedAndCompleted() throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        files.put("/v/index.m3u8", "#EXTM3U\n#EXTINF:2.0,\na.ts\n#EXTINF:2.0,\nb.ts\n#EXT-X-ENDLIST\n".getBytes());
        files.put("/v/a.ts", "AAA".getBytes());
        files.put("/v/b.ts", "BB".getBytes());
        // Opened by the test once it has seen DOWNLOADING; until then the b.ts answer waits, for
        // at most 20 seconds.
        CountDownLatch release = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("b.ts")) {
                try {
                    // An interrupt or a timeout still lets the handler answer normally.
                    release.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            byte[] body = files.get(path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v/index.m3u8";

        DownloadInfo item = new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(), url, "http://127.0.0.1/page", "clip");
        DownloadReporter.report(Collections.singletonList(item));
        DownloadInfo row = waitFor(url, DownloadInfo.DownloadStatus.DOWNLOADING);
        // The row found by URL has the same id as the reported object, so report sets the id on
        // the item itself.
        assertEquals(item.id, row.id);
        release.countDown();
        row = waitFor(url, DownloadInfo.DownloadStatus.COMPLETED);

        // Here completedLength counts segments (a.ts and b.ts make 2), not the 5 merged bytes.
        assertEquals(2, row.completedLength);
        File merged = new File(row.path);
        assertArrayEquals("AAABB".getBytes(), Files.readAllBytes(merged.toPath()));
        // totalLength equals the merged file's size, 5 bytes for "AAABB".
        assertEquals(merged.length(), row.totalLength);
    }

    private static DownloadInfo waitFor(String url, DownloadInfo.DownloadStatus status) throws InterruptedException {
        DownloadInfo row = null;
        for (int i = 0; i < 200; i++) {
            row = VideoDatabase.getInstance().videoDao().getByUrl(url);
            // The row may not exist yet right after reporting, hence the null check.
            if (row != null && row.status == status.ordinal()) {
                return row;
            }
            // 200 rounds of 100 ms give about 20 seconds before the test fails.
            Thread.sleep(100);
        }
        throw new AssertionError("status " + status + " never reached: " + row);
    }
}
