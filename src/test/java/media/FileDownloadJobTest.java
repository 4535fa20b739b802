/*
 * Drives FileDownloader's real service inside one Robolectric JVM: setUp creates the service,
 * registers its binder for bindService and routes the library's message flow to a gate on the app
 * side. Each test starts its own HttpServer, triggers downloads through the video page's UI or
 * DownloadReporter.report, and then polls the DownloadInfo row by URL with waitFor. Status changes
 * come back as main-looper callbacks, so waitFor must keep advancing the main looper or the rows
 * would never leave their first status. tearDown unbinds, destroys the service, resets the
 * receiver and stops the server that the test started.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.model.DownloadInfo;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.fragment.discover.VideoFragment;
import me.yokeyword.fragmentation.SupportActivity;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * Plain files picked in Discover's video page are reported as PENDING rows, go through
 * FileDownloader's service into each row's own path, and the app's listener marks the rows COMPLETED;
 * a file the server doesn't have ends in FAIL.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadJobTest {
    private HttpServer server;
    /**
     * Kept so tearDown can destroy the same service instance whose binder was registered.
     */
    private ServiceController<FileDownloadService.SeparateProcessService> service;

    /** Acts as the system: creates FileDownloader's service and hands its binder to whoever binds it. */
    @Before
    public void startDownloadService() {
        // The database singleton outlives each Robolectric test; one left open by an earlier test holds its rows.
        if (VideoDatabase.instance != null) VideoDatabase.instance.close();
        // Cleared so the next getInstance opens a fresh database for this test.
        VideoDatabase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate before its binder is taken.
        service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create();
        // Robolectric returns this binder to any bindService call for that component, so
        // FileDownloader's bind reaches the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.get().onBind(new Intent()));
        // On a device the service runs in its own ":filedownloader" process with its own copy of the
        // library's static message flow; here the one JVM shares it, so it goes to the app side's gate.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void tearDown() {
        // Unbinds before the service is destroyed, so the client releases the binder while its
        // service still exists.
        FileDownloader.getImpl().unBindService();
        service.destroy();
        // A fresh gate, so the next test does not inherit this one's receiver.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        server.stop(0);
    }

    @Test
    public void pickedFilesOfOnePageAreDownloadedToTheirOwnPaths() throws Exception {
        byte[] body = "0123456789".getBytes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same 10-byte body, so both URLs download identical content.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4";
        String url2 = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip2.mp4";

        // Discover's video page lists the found files, each named after the page's title; the user ticks both and taps download.
        ArrayList<DownloadInfo> found = new ArrayList<>(Arrays.asList(
                new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(), url, "http://127.0.0.1/page", "Page"),
                new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(), url2, "http://127.0.0.1/page", "Page")));
        Bundle args = new Bundle();
        // The page reads the found list under "video" and the page address under "url".
        args.putSerializable("video", found);
        args.putString("url", "http://127.0.0.1/page");
        VideoFragment page = new VideoFragment();
        page.setArguments(args);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        activity.loadRootFragment(page);
        // Runs the pending main-looper work that attaches the fragment and creates its view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Robolectric does not lay out views by itself; measuring and laying out at 1080x1920
        // makes the RecyclerView create its rows, which getChildAt needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // One click on each row ticks both files before the download button is tapped.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        page.getView().findViewById(R.id.bt_download).performClick();
        // The row already reads PENDING right after the tap, before any network work finishes.
        assertEquals(DownloadInfo.DownloadStatus.PENDING.ordinal(), VideoDatabase.getInstance().videoDao().getByUrl(url).status);
        DownloadInfo row = waitFor(url, DownloadInfo.DownloadStatus.COMPLETED);
        // completedLength here is the byte count, 10 for this body.
        assertEquals(body.length, row.completedLength);
        assertArrayEquals(body, Files.readAllBytes(new File(row.path).toPath()));
        DownloadInfo row2 = waitFor(url2, DownloadInfo.DownloadStatus.COMPLETED);
        // Both rows carry the title "Page", yet each must get its own path, or the second file
        // would overwrite the first.
        assertNotEquals(row.path, row2.path);
        assertArrayEquals(body, Files.readAllBytes(new File(row2.path).toPath()));
    }

    @Test
    public void missingFileEndsInFail() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The 404 carries no body, and the exchange is closed at once.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/gone.mp4";

        // Reports the row directly, without going through the video page.
        DownloadReporter.report(Collections.singletonList(
                new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(), url, "http://127.0.0.1/page", "gone.mp4")));
        // waitFor throws if FAIL is not reached, so returning from it is the assertion.
        waitFor(url, DownloadInfo.DownloadStatus.FAIL);
    }

    /**
     * Up to 200 rounds, each advancing the main looper's clock by 50 ms and then sleeping 50 ms of
     * real time, for about 10 seconds of waiting in all.
     */
    private static DownloadInfo waitFor(String url, DownloadInfo.DownloadStatus status) throws InterruptedException {
        DownloadInfo row = null;
        for (int i = 0; i < 200; i++) {
            // FileDownloader hands its callbacks to the main thread in batches a few ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            row = VideoDatabase.getInstance().videoDao().getByUrl(url);
            if (row.status == status.ordinal()) {
                return row;
            }
            Thread.sleep(50);
        }
        // The message includes the last row read, to show which status it was stuck on.
        throw new AssertionError("status " + status + " never reached: " + row);
    }
}
