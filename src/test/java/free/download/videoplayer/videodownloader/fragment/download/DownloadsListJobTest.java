package free.download.videoplayer.videodownloader.fragment.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;



import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.fragment.PlayVideoActivity;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.video.LocalVideosJobTest;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import app.model.DownloadInfo;
import app.model.VideoBean;

/** Downloads tab: rows show in the tabs by status, pause and resume flip the status, delete removes row and file. */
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

    /** Ids of the download rows, ad rows left out. */
    private static List<Integer> ids(DownloadTypeFragment page) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : page.adapter.getData()) {
            if (((DownloadInfo) o).itemType != DownloadInfo.DownloadEntryKind.AD.ordinal()) {
                ids.add(((DownloadInfo) o).id);
            }
        }
        return ids;
    }

    /** The row's action button, after a layout pass of the page's list. */
    private static View actionButton(DownloadTypeFragment page, int id) {
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        return page.adapter.getViewByPosition(position(page, id), R.id.iv_action);
    }

    private static int position(DownloadTypeFragment page, int id) {
        List<?> data = page.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DownloadInfo info = (DownloadInfo) data.get(i);
            if (info.itemType != DownloadInfo.DownloadEntryKind.AD.ordinal() && info.id == id) {
                return i;
            }
        }
        return -1;
    }

    private static void settle(DownloadMainFragment main, int page, int rows) throws InterruptedException {
        DownloadTypeFragment fragment = (DownloadTypeFragment) main.fragments.get(page);
        for (int i = 0; i < 300 && (fragment.adapter == null || ids(fragment).size() != rows); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens a row's item menu as its "more" button does and picks one of its entries. */
    private static void pick(DownloadTypeFragment page, int id, int entry) {
        page.adapter.getViewByPosition(position(page, id), R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalVideosJobTest.pickFromNewestMenu(entry);
    }

    /** The database singleton outlives each Robolectric test; an earlier test's one holds its rows. */
    @Before
    public void freshDatabase() {
        if (VideoDatabase.instance != null) VideoDatabase.instance.close();
        VideoDatabase.instance = null;
    }

    @Test
    public void rowsShowByStatusResumeFlipsStatusDeleteRemovesRowAndFile() throws Exception {
        Robolectric.setupContentProvider(LocalVideosJobTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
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
        actionButton(queued, 2).performClick();
        assertEquals(DownloadInfo.DownloadStatus.DOWNLOADING.ordinal(), VideoDatabase.getInstance().videoDao().findByTaskId(2).status);
        settle(main, 1, 2);
        DownloadTypeFragment downloading = (DownloadTypeFragment) main.fragments.get(1);
        assertEquals(Arrays.asList(2, 3), ids(downloading));

        // The same button on the running stream pauses it, and it leaves the downloading tab
        // (the stream may not have reached the server yet: it reports nothing more once paused).
        actionButton(downloading, 2).performClick();
        assertEquals(DownloadInfo.DownloadStatus.PAUSE.ordinal(), VideoDatabase.getInstance().videoDao().findByTaskId(2).status);
        settle(main, 1, 1);
        assertEquals(Arrays.asList(3), ids(downloading));
        assertEquals(DownloadInfo.DownloadStatus.PAUSE.ordinal(), VideoDatabase.getInstance().videoDao().findByTaskId(2).status);
        silent.close();

        // Deleting the completed row removes it and its file.
        DownloadTypeFragment downloaded = (DownloadTypeFragment) main.fragments.get(0);
        downloaded.showDeleteDialog((DownloadInfo) downloaded.adapter.getData().get(position(downloaded, 1)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(VideoDatabase.getInstance().videoDao().findByTaskId(1));
        assertFalse(done.exists());
        settle(main, 0, 0);
        assertEquals(new ArrayList<Integer>(), ids(downloaded));
    }

    @Test
    public void selectedRowsMoveToThePrivateSpace() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        File done = new File(activity.getFilesDir(), "v1.mp4");
        new FileOutputStream(done).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(done.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 10));
        VideoDatabase.getInstance().videoDao().insert(row(1, "http://127.0.0.1:1/v1.mp4", done.getPath(), DownloadInfo.DownloadStatus.COMPLETED.ordinal(), 1));
        DownloadMainFragment main = DownloadMainFragment.newInstance(false);
        activity.loadRootFragment(main);
        settle(main, 0, 1);

        // one click at a time: the bound click listeners ignore a click until the looper runs
        for (int id : new int[]{R.id.tv_edit, R.id.iv_select, R.id.tv_save}) {
            main.getView().findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(VideoDatabase.getInstance().videoDao().findByTaskId(1));
        List<VideoBean> moved = VideoDatabase.getInstance().historyDao().getAll();
        assertEquals(1, moved.size());
        assertTrue(moved.get(0).isPrivate);
        assertTrue(new File(moved.get(0).path).exists());
        assertFalse(done.exists());
    }

    @Test
    public void completedRowRenamesSharesAndOpens() throws Exception {
        Robolectric.setupContentProvider(LocalVideosJobTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        File done = new File(activity.getFilesDir(), "v1.mp4");
        try (FileOutputStream out = new FileOutputStream(done)) {
            out.write(new byte[]{1, 2, 3});
        }
        DownloadInfo picture = row(2, "http://127.0.0.1:1/p2.jpg", new File(activity.getFilesDir(), "p2.jpg").getPath(), DownloadInfo.DownloadStatus.COMPLETED.ordinal(), 1);
        picture.sourceKind = DownloadInfo.DownloadMediaKind.PICTURE.ordinal();
        VideoDatabase.getInstance().videoDao().insert(
                row(1, "http://127.0.0.1:1/v1.mp4", done.getPath(), DownloadInfo.DownloadStatus.COMPLETED.ordinal(), 2), picture);
        DownloadMainFragment main = DownloadMainFragment.newInstance(false);
        activity.loadRootFragment(main);
        settle(main, 0, 2);
        DownloadTypeFragment downloaded = (DownloadTypeFragment) main.fragments.get(0);
        actionButton(downloaded, 1);

        // 3 rename: an empty field keeps the name and says it is invalid
        pick(downloaded, 1, 3);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.edit_name)).setText("");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.err_name), ShadowToast.getTextOfLatestToast());
        assertEquals("v1.mp4", VideoDatabase.getInstance().videoDao().findByTaskId(1).name);

        // 3 rename: the row takes the typed name with the file's extension; the file keeps its path
        pick(downloaded, 1, 3);
        rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.edit_name)).setText("sunset");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && !"sunset.mp4".equals(((DownloadInfo) downloaded.adapter.getData().get(position(downloaded, 1))).name); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("sunset.mp4", VideoDatabase.getInstance().videoDao().findByTaskId(1).name);
        assertEquals("sunset.mp4", ((DownloadInfo) downloaded.adapter.getData().get(position(downloaded, 1))).name);
        assertEquals(done.getPath(), VideoDatabase.getInstance().videoDao().findByTaskId(1).path);

        // 4 share: the file through the app's FileProvider, typed by its extension
        actionButton(downloaded, 1);
        pick(downloaded, 1, 4);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        assertEquals(Uri.parse("content://free.download.videoplayer.videodownloader.fileProvider/files/v1.mp4"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // open: tapping the video plays its file, tapping the picture opens the preview
        downloaded.adapter.getOnItemClickListener().onItemClick(downloaded.adapter, null, position(downloaded, 1));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(done.getPath(), App.playList.get(0).path);
        downloaded.adapter.getOnItemClickListener().onItemClick(downloaded.adapter, null, position(downloaded, 2));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("free.download.videoplayer.videodownloader.fragment.PicturePreviewActivity", preview.getComponent().getClassName());
        assertEquals(picture.path, preview.getStringExtra("item"));
    }
}
