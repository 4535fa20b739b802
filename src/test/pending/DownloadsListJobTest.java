// Parked outside the test sources: DownloadMainFragment, DownloadTypeFragment and DownloadAdapter are
// still on the exclusion list (their chain reaches App, which waits on the player). Move it to
// src/test/java/free/download/videoplayer/videodownloader/fragment/download/ once they compile.
package free.download.videoplayer.videodownloader.fragment.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.DownloadInfo;

/** Downloads tab: rows show in the tabs by status, resume flips the status, delete removes row and file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsListJobTest {

    private static DownloadInfo row(int id, String url, String path, int status, long createTime) {
        DownloadInfo info = new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(), url, "", "v" + id + ".mp4");
        info.id = id;
        info.path = path;
        info.status = status;
        info.createTime = createTime;
        return info;
    }

    private static List<Integer> ids(DownloadTypeFragment page) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : page.adapter.getData()) {
            ids.add(((DownloadInfo) o).id);
        }
        return ids;
    }

    private static void settle(DownloadMainFragment main, int page, int rows) throws InterruptedException {
        DownloadTypeFragment fragment = (DownloadTypeFragment) main.fragments.get(page);
        for (int i = 0; i < 300 && (fragment.adapter == null || fragment.adapter.getData().size() != rows); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rowsShowByStatusResumeFlipsStatusDeleteRemovesRowAndFile() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        File done = new File(activity.getFilesDir(), "v1.mp4");
        try (FileOutputStream out = new FileOutputStream(done)) {
            out.write(new byte[]{1, 2, 3});
        }
        // A server that accepts and never answers keeps the resumed stream in flight.
        ServerSocket silent = new ServerSocket(0);
        String stream = "http://127.0.0.1:" + silent.getLocalPort() + "/v2/index.m3u8";
        VideoDatabase.getInstance().videoDao().insert(
                row(1, "http://127.0.0.1:1/v1.mp4", done.getPath(), DownloadInfo.DownloadStatus.COMPLETED.ordinal(), 3),
                row(2, stream, new File(activity.getFilesDir(), "v2.mp4").getPath(), DownloadInfo.DownloadStatus.PAUSE.ordinal(), 2),
                row(3, "http://127.0.0.1:1/v3.mp4", new File(activity.getFilesDir(), "v3.mp4").getPath(), DownloadInfo.DownloadStatus.DOWNLOADING.ordinal(), 1));

        DownloadMainFragment main = DownloadMainFragment.newInstance(false);
        activity.loadRootFragment(main);
        settle(main, 0, 1);
        settle(main, 1, 1);
        main.viewPager.setCurrentItem(2);
        settle(main, 2, 3);
        assertEquals(Arrays.asList(1), ids((DownloadTypeFragment) main.fragments.get(0)));
        assertEquals(Arrays.asList(3), ids((DownloadTypeFragment) main.fragments.get(1)));
        DownloadTypeFragment queued = (DownloadTypeFragment) main.fragments.get(2);
        assertEquals(Arrays.asList(1, 2, 3), ids(queued));

        // The paused stream's action button resumes it.
        queued.adapter.getViewByPosition(1, R.id.iv_action).performClick();
        assertEquals(DownloadInfo.DownloadStatus.DOWNLOADING.ordinal(), VideoDatabase.getInstance().videoDao().findByTaskId(2).status);
        settle(main, 1, 2);
        assertEquals(Arrays.asList(2, 3), ids((DownloadTypeFragment) main.fragments.get(1)));
        silent.close();

        // Deleting the completed row removes it and its file.
        DownloadTypeFragment downloaded = (DownloadTypeFragment) main.fragments.get(0);
        downloaded.showDeleteDialog((DownloadInfo) downloaded.adapter.getData().get(0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(VideoDatabase.getInstance().videoDao().findByTaskId(1));
        assertFalse(done.exists());
        settle(main, 0, 0);
        assertEquals(new ArrayList<Integer>(), ids(downloaded));
    }
}
