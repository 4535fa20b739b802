package free.download.videoplayer.videodownloader.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import com.andrognito.patternlockview.PatternLockView;

import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.PasswordSetFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.VideoBean;
import ui.callback.UiCallback;

/** Local videos: scanned, listed newest first, sorted by name, favourited; the private space's pattern. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosJobTest {

    /** The device's media store with two videos in the movies folder. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/Movies/beach.mp4", 60000, "beach.mp4", "video/mp4", 2048L, 1700000100L, 1L, "1280x720"});
            cursor.addRow(new Object[]{"/sdcard/Movies/apple.mp4", 30000, "apple.mp4", "video/mp4", 1024L, 1700000000L, 2L, "640x360"});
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
            return 0;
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

    @Test
    public void scannedVideosAreListedSortedAndFavourited() throws Exception {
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

    private static void draw(PasswordSetFragment fragment, PatternLockView.Dot... dots) throws Exception {
        java.lang.reflect.Field lock = PasswordSetFragment.class.getDeclaredField("lockView");
        lock.setAccessible(true);
        for (UiCallback listener : ((PatternLockView) lock.get(fragment)).Oooo0o0) {
            listener.onItemsAdded(new ArrayList<>(Arrays.asList(dots)));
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
        draw(verify, a, b, c);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(PrivateSpaceFragment.class.getName()) != null);
    }
}
