/*
 * Runs M3U8Downloader against a local HttpServer that answers from an in-memory map of paths: a
 * master playlist naming one variant whose three segments use both relative and absolute URIs.
 * setUp configures the downloader singleton and installs a listener that turns each callback into
 * an event string and releases the latch on success or error. Each test starts a download, waits
 * on the latch or sleeps, and then checks the event order, the server's request log or the bytes
 * produced by M3u8Utils.mergeSegments. The server thread and the download callbacks both append to
 * the shared lists, so every append goes through the synchronized add.
 */
package free.mdownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.download.M3u8Utils;
import app.model3.PlaylistEntry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class M3U8DownloaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Response bodies keyed by request path; a path missing here gets a 404 with no body, which is
     * how a test makes a segment unavailable.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    /**
     * Every path the server was asked for, in arrival order, so a test can count how often a
     * segment was fetched.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Counted down by the first success or error callback; not final so a second download in the
     * same test can wait on a fresh latch.
     */
    private CountDownLatch done = new CountDownLatch(1);
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 asks for the default queue
        // length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            add(exchange.getRequestURI().getPath(), requests);
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 sends the 404 with no body; a 200 declares the exact body length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        // Built from the port actually bound, since it is only known after start.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The variant URI hls/index.m3u8 is relative, so it resolves against /master.m3u8 to
        // /hls/index.m3u8.
        files.put("/master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nhls/index.m3u8\n".getBytes());
        // seg1 and seg2 are relative while /hls/seg3.ts is an absolute path, so both kinds of
        // resolution are exercised; ENDLIST marks the playlist as complete.
        files.put("/hls/index.m3u8", ("#EXTM3U\n#EXTINF:2.0,\nseg1.ts\n#EXTINF:2.0,\nseg2.ts\n#EXTINF:2.0,\n"
                + "/hls/seg3.ts\n#EXT-X-ENDLIST\n").getBytes());
        // The three bodies join to "first-second-third" only when merged in playlist order.
        files.put("/hls/seg1.ts", "first-".getBytes());
        files.put("/hls/seg2.ts", "second-".getBytes());
        files.put("/hls/seg3.ts", "third".getBytes());
        // Saves under this test's temporary folder and sets a thread count of 2.
        M3U8DownloaderConfig.build(RuntimeEnvironment.getApplication())
                .setSaveDir(tmp.getRoot().getPath()).setThreadCount(2);
        // Set again in every setUp, so callbacks land in the current test instance's events list
        // and latch.
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(new OnM3U8DownloadListener() {
            @Override
            public void onDownloadPending(PlaylistEntry task) {
                add("pending");
            }

            @Override
            public void onDownloadPrepare(PlaylistEntry task) {
                add("prepare");
            }

            @Override
            public void onDownloadPause(PlaylistEntry task) {
                add("pause");
            }

            @Override
            public void onDownloadItem(PlaylistEntry task, long itemFileSize, int totalTs, int curTs) {
                add("item " + curTs + "/" + totalTs);
            }

            @Override
            public void onDownloadSuccess(PlaylistEntry task) {
                add("success " + task.key);
                done.countDown();
            }

            @Override
            public void onDownloadError(PlaylistEntry task, Throwable error) {
                add("error " + error.getMessage());
                done.countDown();
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void add(String event) {
        add(event, events);
    }

    /**
     * Synchronized on the test instance because the server handler and the download callbacks may
     * append at the same time, and ArrayList is not thread-safe.
     */
    private synchronized void add(String item, List<String> list) {
        list.add(item);
    }

    @Test
    public void downloadsVariantSegmentsInOrderAndMerges() throws Exception {
        String url = base + "/master.m3u8";
        M3U8Downloader.getInstance().download(url);
        // Fails if neither success nor error arrives within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));

        // Six events: pending, prepare, one item event per segment, then success; the middle item
        // event is not checked by position.
        assertEquals(6, events.size());
        assertEquals("pending", events.get(0));
        assertEquals("prepare", events.get(1));
        assertEquals("item 1/3", events.get(2));
        assertEquals("item 3/3", events.get(4));
        // The task key equals the URL passed to download.
        assertEquals("success " + url, events.get(5));

        File out = new File(tmp.getRoot(), "out/video.mp4");
        M3u8Utils.mergeSegments(M3u8Utils.getLocalPath(url), out.getPath());
        assertArrayEquals("first-second-third".getBytes(), Files.readAllBytes(out.toPath()));
        // After merging, the directory of downloaded segments no longer exists.
        assertFalse(new File(M3u8Utils.getLocalPath(url)).exists());
    }

    /** A pause right after the start stays the last word: the stopped job reports no late "prepare". */
    @Test
    public void pauseRightAfterStartStaysLast() throws Exception {
        String url = base + "/hls/index.m3u8";
        M3U8Downloader.getInstance().download(url);
        // Called at once, before the job has had a chance to report prepare.
        M3U8Downloader.getInstance().pause(url);
        // Pause does not count down the latch, so a fixed wait gives any late callback time to
        // arrive.
        Thread.sleep(500);
        assertEquals("pause", events.get(events.size() - 1));
    }

    @Test
    public void missingSegmentEndsInErrorAndRetryKeepsFetchedSegments() throws Exception {
        String url = base + "/hls/index.m3u8";
        // The bytes are kept so the second run can serve the segment again.
        byte[] seg2 = files.remove("/hls/seg2.ts");
        M3U8Downloader.getInstance().download(url);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        boolean error = false;
        for (String event : events) {
            assertFalse(event.startsWith("success"));
            // Any error whose message starts with "HTTP 404" counts; its position among the events
            // is not fixed.
            error |= event.startsWith("error HTTP 404");
        }
        assertTrue(events.toString(), error);

        files.put("/hls/seg2.ts", seg2);
        // The first latch is already at zero and would not wait again.
        done = new CountDownLatch(1);
        M3U8Downloader.getInstance().download(url);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals("success " + url, events.get(events.size() - 1));
        // One request for seg1 across both runs shows the retry reused the segment saved by the
        // failed run.
        assertEquals(1, Collections.frequency(requests, "/hls/seg1.ts"));
        File out = new File(tmp.getRoot(), "video.mp4");
        M3u8Utils.mergeSegments(M3u8Utils.getLocalPath(url), out.getPath());
        assertArrayEquals("first-second-third".getBytes(), Files.readAllBytes(out.toPath()));
    }
}
