/*
 * Exercises the Room database through its DAOs against Robolectric's SQLite. It covers download
 * rows updated by url, local video lists, web history, bookmarks and searches, and the opening of
 * a version-14 file. Every test runs between two calls to closeDatabase, so no open singleton or
 * replaced executor carries over. Room's architecture executor is swapped for one that runs every
 * task inline on the test thread. As a result, LiveData queries fill in during observed() and
 * blocking DAO calls need no worker thread.
 */
package free.download.videoplayer.videodownloader.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import app.model.DownloadInfo;
import app.model.FileRecord;
import app.model.LogRecord;
import app.model.TimestampedEntry;
import app.model.VideoBean;

import dao.BaseTask;
import dao.HistoryDao;
import dao.SiteBeanDao;
import dao.SearchBeanDao;
import dao.VideoDao;

import free.download.videoplayer.videodownloader.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoDatabaseTest {
    /**
     * The url column serves as the lookup key for the status, progress and getByKey calls below.
     */
    private static final String KEY = "http://example.test/live/index.m3u8";

    @Before
    public void runRoomTasksInline() {
        // The singleton outlives each Robolectric test; one left open by an earlier test holds its rows.
        closeDatabase();
        // isMainThread returning true lets observeForever pass LiveData's main-thread check from
        // the test thread; the two run methods make disk and main-thread work finish before the
        // call returns.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void closeDatabase() {
        if (VideoDatabase.instance != null) VideoDatabase.instance.close();
        VideoDatabase.instance = null;
        // A null delegate puts the library's default executor back.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> T observed(LiveData<T> liveData) {
        // Room's LiveData does not run its query until it has an observer; with the inline
        // executor the value is set before getValue is read. The empty observer is never removed.
        liveData.observeForever(value -> { });
        return liveData.getValue();
    }

    @Test
    public void downloadRowFollowsTheM3u8ListenerByKey() {
        VideoDao dao = VideoDatabase.getInstance().videoDao();
        // title and mimeType are filled with distinct strings so the later asserts show that the
        // status and progress updates leave those columns alone.
        DownloadInfo info = new DownloadInfo(0, KEY, "http://example.test/", "clip");
        info.id = 7;
        info.title = "mp4";
        info.mimeType = "1280x720";
        dao.insert(info);

        // As App's M3U8 listener: prepare, then one segment done, keyed by url.
        dao.updateStatus(DownloadInfo.DownloadStatus.DOWNLOADING.ordinal(), KEY);
        // 12 of 40 lands in completedLength and totalLength respectively.
        dao.updateProgress(12, 40, KEY);
        DownloadInfo row = dao.getByKey(KEY);
        assertEquals(DownloadInfo.DownloadStatus.DOWNLOADING.ordinal(), row.status);
        assertEquals(12, row.completedLength);
        assertEquals(40, row.totalLength);
        assertEquals("mp4", row.title);
        assertEquals("1280x720", row.mimeType);
        // The row counts as active while its status is DOWNLOADING.
        assertEquals(1, observed(dao.getActiveDownloads()).size());

        // As DownloadWorkerThread after the merge.
        dao.updateStatusByKey(DownloadInfo.DownloadStatus.COMPLETED.ordinal(), KEY);
        // The size update writes totalLength, which reads back as 5000 below, replacing the 40
        // from the progress update.
        dao.updateSizeByKey(5000, KEY);
        List<DownloadInfo> done = observed(dao.getDownloadsByStatus(DownloadInfo.DownloadStatus.COMPLETED.ordinal()));
        assertEquals(1, done.size());
        assertEquals(5000, done.get(0).totalLength);
        // Once COMPLETED, the row drops out of the active list.
        assertEquals(0, observed(dao.getActiveDownloads()).size());
    }

    @Test
    public void videoListsSplitPublicPrivateAndFavourites() {
        // historyDao is used through its BaseTask type here.
        BaseTask dao = VideoDatabase.getInstance().historyDao();
        VideoBean cat = new VideoBean("/sdcard/Movies/cat.mp4");
        cat.title = "cat";
        cat.thumb = "content://media/external/video/media/1";
        VideoBean dog = new VideoBean("/sdcard/Movies/dog.mp4");
        dog.title = "dog";
        dao.insert(new ArrayList<>(Arrays.asList(cat, dog)));
        // dog is marked private and cat is collected; both calls locate their row by path.
        dao.updateVisibility(System.currentTimeMillis(), dog.path, true);
        dao.updateCollect(System.currentTimeMillis(), cat.path, true);
        // The player saves history by content uri; the row is found through its uri column.
        dao.saveHistory(3000, cat.thumb, 1700000000123L);

        // Both files sit in /sdcard/Movies and dog is marked private; the folder list holds a
        // single entry, cat's row with its thumb.
        List<VideoBean> folders = observed(dao.getFolders());
        assertEquals(1, folders.size());
        assertEquals(cat.path, folders.get(0).path);
        assertEquals(cat.thumb, folders.get(0).thumb);
        assertEquals(dog.path, observed(dao.getPrivateVideos()).get(0).path);
        assertEquals(cat.path, observed(dao.getVideoList()).get(0).path);
        // Stored in seconds like the inserted rows' times, whatever unit the caller passes.
        assertEquals(1700000000L, observed(dao.getVideoList()).get(0).openTime);
        // The caller supplies the SQL LIKE wildcards; dog's row is not returned even though its
        // title and path contain "dog".
        assertEquals(3000, dao.queryByKeyword("%ca%").get(0).lastPlayPosition);
        assertEquals(0, dao.queryByKeyword("%dog%").size());
    }

    @Test
    public void webHistoryBookmarksAndSearchesListDeleteAndClear() {
        VideoDatabase db = VideoDatabase.getInstance();
        HistoryDao history = db.historyBeanDao();
        // The title lands in the tag field read back on the next line.
        history.saveEntry(new TimestampedEntry("Example", "https://example.test/", null));
        assertEquals("Example", observed(history.getSiteHistory()).get(0).tag);
        history.clearHistory();
        assertEquals(0, observed(history.getSiteHistory()).size());

        SiteBeanDao sites = db.siteDao();
        sites.saveRecord(new FileRecord("Example", "https://example.test/", "https://example.test/favicon.ico"));
        // The row is found by the page address, yet its url field reads back the icon address
        // given as the third constructor argument.
        FileRecord mark = sites.getByUrl("https://example.test/");
        assertEquals("https://example.test/favicon.ico", mark.url);
        sites.delete(mark);
        assertNull(sites.getByUrl("https://example.test/"));

        SearchBeanDao searches = db.searchDao();
        // The three constructor arguments read back as type, tag and message.
        searches.insert(new LogRecord(1, "example.test", "https://example.test/a.mp4"));
        List<LogRecord> found = observed(searches.getAll());
        assertEquals("example.test", found.get(0).tag);
        assertEquals("https://example.test/a.mp4", found.get(0).message);
        assertEquals(1, found.get(0).type);
        searches.clearAll();
        assertEquals(0, observed(searches.getAll()).size());
    }

    @Test
    public void version14DatabaseOpensMigrated() {
        // The test writes the file Room opens, so getInstance below finds an existing database
        // instead of creating one.
        File file = App.getApp().getDatabasePath("lgh.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // These tables are laid out by hand at schema version 14; VideoBean has no thumb column
        // here, which is why thumb reads null after opening.
        old.execSQL("CREATE TABLE `VideoBean` (`path` TEXT NOT NULL, `title` TEXT, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `openTime` INTEGER NOT NULL, `album` TEXT, `format` TEXT, `resolution` TEXT, `lastPlayPosition` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `isHistory` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `fromWhere` INTEGER NOT NULL, `fromUrl` TEXT, PRIMARY KEY(`path`))");
        old.execSQL("CREATE TABLE `DownloadInfo` (`id` INTEGER NOT NULL, `url` TEXT, `createTime` INTEGER NOT NULL, `thumb` TEXT, `path` TEXT, `name` TEXT, `siteUrl` TEXT, `format` TEXT, `resolution` TEXT, `completedLength` INTEGER NOT NULL, `totalLength` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `SiteBean` (`url` TEXT NOT NULL, `title` TEXT, `icon` INTEGER NOT NULL, `time` INTEGER NOT NULL, `netIcon` TEXT, PRIMARY KEY(`url`))");
        old.execSQL("CREATE TABLE `HistoryBean` (`url` TEXT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`url`))");
        old.execSQL("CREATE TABLE `SearchBean` (`url` TEXT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `searchType` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // Sixteen values, one for each VideoBean column, in declaration order.
        old.execSQL("INSERT INTO VideoBean VALUES ('/sdcard/old.mp4','old',1,1,1,1,'sd',null,null,0,0,0,0,0,0,null)");
        // The stored version makes Room treat the file as version 14 and migrate it when it is
        // opened.
        old.setVersion(14);
        old.close();

        ArrayList<VideoBean> all = VideoDatabase.getInstance().historyDao().getAll();
        assertEquals(1, all.size());
        assertEquals("old", all.get(0).title);
        assertNull(all.get(0).thumb);
    }
}
