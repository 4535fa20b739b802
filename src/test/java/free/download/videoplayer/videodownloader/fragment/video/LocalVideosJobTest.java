package free.download.videoplayer.videodownloader.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.andrognito.patternlockview.PatternLockView;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.PasswordSetFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.listeners.VideoScanner;

import app.model.VideoBean;
import com.andrognito.patternlockview.listener.PatternLockViewListener;

/** Local videos: scanned, listed newest first, sorted by name, favourited; each video's menu; the private space's pattern. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosJobTest {

    /** The device's media store: its video rows; a row dropped by path or by id takes its file along. */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> {
                boolean hit = args != null ? row[0].equals(args[0]) : row[6].toString().equals(uri.getLastPathSegment());
                if (hit) new File((String) row[0]).delete();
                return hit;
            });
            return before - rows.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static List<String> titles(List<?> beans) {
        List<String> titles = new ArrayList<>();
        for (Object bean : beans) {
            // the ad rows among the videos (App caches native ads at start) are left out
            if (((VideoBean) bean).itemType == VideoBean.VideoEntryKind.FILE.ordinal())
            titles.add(((VideoBean) bean).title);
        }
        return titles;
    }

    private static void settle(VideoItemFragment fragment, int rows) throws InterruptedException {
        for (int i = 0; i < 200 && fragment.listAdapter.getData().size() < rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The database outlives each Robolectric application: every test starts with an empty one. */
    @Before
    @After
    public void freshDatabase() {
        if (VideoDatabase.instance != null) VideoDatabase.instance.close();
        VideoDatabase.instance = null;
        MediaStoreProvider.rows.clear();
    }

    @Test
    public void scannedVideosAreListedSortedAndFavourited() throws Exception {
        MediaStoreProvider.rows.add(new Object[]{"/sdcard/Movies/beach.mp4", 60000, "beach.mp4", "video/mp4", 2048L, 1700000100L, 1L, "1280x720"});
        MediaStoreProvider.rows.add(new Object[]{"/sdcard/Movies/apple.mp4", 30000, "apple.mp4", "video/mp4", 1024L, 1700000000L, 2L, "640x360"});
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        VideoItemFragment fragment = new VideoItemFragment();
        activity.loadRootFragment(fragment);
        settle(fragment, 2);
        assertEquals(Arrays.asList("beach.mp4", "apple.mp4"), titles(fragment.listAdapter.getData()));

        fragment.applySort(4);
        assertEquals(Arrays.asList("apple.mp4", "beach.mp4"), titles(fragment.listAdapter.getData()));

        VideoDatabase.getInstance().historyDao().updateCollect(System.currentTimeMillis(), "/sdcard/Movies/apple.mp4", true);
        CollectFragment favourites = new CollectFragment();
        fragment.startFragment(favourites);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && favourites.adapter.getData().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("apple.mp4"), titles(favourites.adapter.getData()));
    }

    @Test
    public void withoutTheStoragePermissionTheHomeTabAsksAndScansOnceGranted() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        VideoItemFragment fragment = new VideoItemFragment();
        activity.loadRootFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO), Arrays.asList(request.requestedPermissions));

        // the first scan, which found nothing, ends before the grant, so its stale list removes no newer row
        for (Thread scan : Thread.getAllStackTraces().keySet()) if (scan instanceof VideoScanner) scan.join();
        // the user grants it: the videos now in the media store are scanned and listed
        MediaStoreProvider.rows.add(new Object[]{"/sdcard/Movies/beach.mp4", 60000, "beach.mp4", "video/mp4", 2048L, 1700000100L, 1L, "1280x720"});
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until(() -> titles(fragment.listAdapter.getData()).equals(Arrays.asList("beach.mp4")));
    }

    @Test
    public void aScanThatFindsNoVideoDropsTheGoneOnesAndKeepsThePrivateOnes() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        VideoBean hidden = new VideoBean("/private/b.mp4");
        hidden.isPrivate = true;
        VideoDatabase.getInstance().historyDao().insert(hidden);
        VideoDatabase.getInstance().historyDao().insert(new VideoBean("/sdcard/Movies/gone.mp4"));
        new VideoScanner().run();
        List<String> paths = new ArrayList<>();
        for (VideoBean stored : VideoDatabase.getInstance().historyDao().getAll()) paths.add(stored.path);
        assertEquals(Arrays.asList("/private/b.mp4"), paths);
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens a row's menu as the list does and picks one of its entries. */
    private static void pick(VideoListAdapter list, String title, int entry) {
        for (Object bean : list.getData()) {
            if (title.equals(((VideoBean) bean).title)) list.listItemListener.onItemClick((VideoBean) bean);
        }
        shadowOf(Looper.getMainLooper()).idle();
        pickFromNewestMenu(entry);
    }

    /** Picks an entry of the menu list in the newest popup window. */
    public static void pickFromNewestMenu(int entry) {
        // the newest popup window's menu list, not Robolectric's latest PopupWindow, which any popup shown since (from any test's leftover work) replaces
        RecyclerView menu = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
            // a popup's content sits below its own root namespace, which the window's lookup skips
            for (int i = 0; type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW && i < ((ViewGroup) window).getChildCount(); i++) {
                if (((ViewGroup) window).getChildAt(i).findViewById(R.id.recycler_view) != null) menu = ((ViewGroup) window).getChildAt(i).findViewById(R.id.recycler_view);
            }
        }
        BaseQuickAdapter entries = (BaseQuickAdapter) menu.getAdapter();
        entries.getOnItemClickListener().onItemClick(entries, null, entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVideoMenuRenamesSharesShowsInfoMovesToAndFromThePrivateSpaceAndDeletes() throws Exception {
        File movies = RuntimeEnvironment.getApplication().getExternalFilesDir("Movies");
        String[] names = {"a.mp4", "b.mp4", "c.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(movies, names[i]);
            Files.write(file.toPath(), new byte[2048]);
            MediaStoreProvider.rows.add(new Object[]{file.getPath(), 60000, names[i], "video/mp4", 2048L, 1700000000L + i, i + 1L, "1280x720"});
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        VideoItemFragment fragment = new VideoItemFragment();
        activity.loadRootFragment(fragment);
        settle(fragment, 3);

        // 1 rename: the new title keeps the extension
        pick(fragment.listAdapter, "a.mp4", 1);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.name_show_text)).setText("sunset");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> titles(fragment.listAdapter.getData()).contains("sunset.mp4"));
        // an empty name renames nothing
        pick(fragment.listAdapter, "sunset.mp4", 1);
        rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.name_show_text)).setText("");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sunset.mp4", VideoDatabase.getInstance().historyDao().getByTaskKey(new File(movies, "a.mp4").getPath()).title);

        // 2 share: the media store uri, typed by the file's extension
        pick(fragment.listAdapter, "sunset.mp4", 2);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        assertEquals(Uri.parse("content://media/external/video/media/1"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // 6 media info: name, size and path
        pick(fragment.listAdapter, "sunset.mp4", 6);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("sunset.mp4", ((TextView) info.findViewById(R.id.title_text)).getText().toString());
        assertEquals("2.00K", ((TextView) info.findViewById(R.id.file_size_text)).getText().toString());
        assertEquals(new File(movies, "a.mp4").getPath(), ((TextView) info.findViewById(R.id.path_show_text)).getText().toString());

        // 0 into the private space: the file moves, its media store row goes, and a new scan leaves it out of the list
        pick(fragment.listAdapter, "b.mp4", 0);
        until(() -> !titles(fragment.listAdapter.getData()).contains("b.mp4"));
        File hidden = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "private/b.mp4");
        assertTrue(hidden.exists() && !new File(movies, "b.mp4").exists());
        new VideoScanner().run();
        List<String> paths = new ArrayList<>();
        for (VideoBean stored : VideoDatabase.getInstance().historyDao().getAll()) {
            if (!stored.isPrivate) paths.add(stored.path);
        }
        assertEquals(2, paths.size());
        assertTrue(!paths.contains(new File(movies, "b.mp4").getPath()));

        // 0 in the private space: the video goes back to the album and into the list
        PrivateSpaceFragment privateSpace = new PrivateSpaceFragment();
        fragment.startFragment(privateSpace);
        until(() -> privateSpace.adapter != null && titles(privateSpace.adapter.getData()).contains("b.mp4"));
        pick(privateSpace.adapter, "b.mp4", 0);
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoDownloader/b.mp4");
        until(() -> titles(fragment.listAdapter.getData()).contains("b.mp4")
                && VideoDatabase.getInstance().historyDao().getByTaskKey(album.getPath()) != null);
        assertTrue(album.exists() && !hidden.exists());

        // 7 delete (offered below Android 10): after the confirmation the file and its row are gone
        pick(fragment.listAdapter, "c.mp4", 7);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> titles(fragment.listAdapter.getData()).equals(Arrays.asList("b.mp4", "sunset.mp4")));
        assertTrue(!new File(movies, "c.mp4").exists());
    }

    private static void draw(PasswordSetFragment fragment, PatternLockView.Dot... dots) throws Exception {
        java.lang.reflect.Field lock = PasswordSetFragment.class.getDeclaredField("lockView");
        lock.setAccessible(true);
        for (PatternLockViewListener listener : ((PatternLockView) lock.get(fragment)).patternListeners) {
            listener.onComplete(new ArrayList<>(Arrays.asList(dots)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PasswordSetFragment passwordScreen(SupportActivity activity, boolean verify) {
        PasswordSetFragment fragment = new PasswordSetFragment();
        Bundle args = new Bundle();
        args.putBoolean("isVerify", verify);
        fragment.setArguments(args);
        activity.loadRootFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void thePatternSetTwiceOpensThePrivateSpaceOnlyWhenDrawnAgain() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        PatternLockView.Dot a = new PatternLockView.Dot(0, 0);
        PatternLockView.Dot b = new PatternLockView.Dot(1, 1);
        PatternLockView.Dot c = new PatternLockView.Dot(2, 2);
        PasswordSetFragment set = passwordScreen(activity, false);
        draw(set, a, b, c);
        draw(set, a, b, c);

        PasswordSetFragment verify = passwordScreen(activity, true);
        draw(verify, c, b, a, a);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(PrivateSpaceFragment.class.getName()) == null);
        // the same dots in another order are another pattern
        draw(verify, c, b, a);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(PrivateSpaceFragment.class.getName()) == null);
        draw(verify, a, b, c);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(PrivateSpaceFragment.class.getName()) != null);

        // changing it: the old pattern, then the new one twice; only the new one opens the private space after that
        SupportActivity again = Robolectric.buildActivity(SupportActivity.class).setup().get();
        PasswordSetFragment change = passwordScreen(again, false);
        draw(change, a, b, c);
        draw(change, b, c);
        draw(change, b, c);
        PasswordSetFragment verifyNew = passwordScreen(again, true);
        draw(verifyNew, a, b, c);
        assertTrue(again.getSupportFragmentManager().findFragmentByTag(PrivateSpaceFragment.class.getName()) == null);
        draw(verifyNew, b, c);
        assertTrue(again.getSupportFragmentManager().findFragmentByTag(PrivateSpaceFragment.class.getName()) != null);
    }
}
