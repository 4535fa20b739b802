package free.download.videoplayer.videodownloader.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.room.Room;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.discover.DiscoverFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * The web job: a page's resources end in Discover; visits go to history, which its screen lists and
 * clears; the star toggles a bookmark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebJobTest {

    /** The executor is static: later tests get the main looper and Room's background threads back. */
    @After
    public void restoreExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void pageMediaReachDiscoverAndPagesFillHistoryAndBookmarks() {
        // Room's LiveData queries run at once on this thread
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        VideoDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VideoDatabase.class)
                .allowMainThreadQueries().build();
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        String page = "http://127.0.0.1:8/page.html";
        WebMainFragment main = WebMainFragment.newInstance(page, "page");
        activity.loadRootFragment(main);
        shadowOf(Looper.getMainLooper()).idle();

        WebFragment web = (WebFragment) main.fragments.get(0);
        // the WebView host's callbacks for the page and the resources it loads
        web.webViewClient.onPageStarted(web.webView, page, null);
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:8/clip.mp4");
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:8/live.m3u8");
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:8/pic.jpg");
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:8/clip.mp4");
        web.openDiscover();
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment discover = (DiscoverFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DiscoverFragment.class.getName());
        assertNotNull(discover);
        assertEquals(2, discover.videos.size());
        assertEquals(1, discover.pics.size());

        // the history screen lists the visited page and clears it; the star adds, then removes, the bookmark
        WebHistoryFragment history = new WebHistoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isRoot", true);
        history.setArguments(args);
        main.start(history);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, history.items.get(0).value);
        history.clickView(history.ivEnd);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.items.size());
        web.clickView(web.ivCollect);
        assertNotNull(VideoDatabase.getInstance().siteDao().getByUrl(page));
        web.clickView(web.ivCollect);
        assertNull(VideoDatabase.getInstance().siteDao().getByUrl(page));
    }

    @Test
    public void vimeoConfigGivesItsProgressiveVideos() {
        String json = "{\"request\":{\"files\":{\"progressive\":[{\"url\":\"http://127.0.0.1:8/a.mp4\"},{\"url\":\"http://127.0.0.1:8/b.mp4\"}]}}}";
        assertEquals("http://127.0.0.1:8/b.mp4", WebFragment.parseVimeoVideos("site", "name", json).get(1).url);
        assertEquals(0, WebFragment.parseVimeoVideos("site", "name", "{}").size());
    }
}
