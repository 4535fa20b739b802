/*
 * Runs the browser screens under Robolectric. open makes Room's LiveData executor synchronous and
 * installs an in-memory VideoDatabase, so history, bookmark and site lookups can be asserted right
 * after each action. Tests call WebFragment's WebViewClient callbacks directly instead of loading
 * pages, then read the data held by the Discover, history and search screens. Popups are reached
 * through Robolectric's latest PopupWindow and a recursive id search, and menu rows through the
 * adapter's own click listener. One test runs the full App with MainActivity and a local
 * HttpServer so that a found file's size is really fetched; restoreExecutor undoes the static
 * executor and database after each test.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.MainActivity;
import free.download.videoplayer.videodownloader.MainFragment;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.discover.DiscoverFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;
import free.download.videoplayer.videodownloader.widget.BottomBar;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * The web job: a page's resources end in Discover; visits go to history, which its screen lists and
 * clears; the star toggles a bookmark; windows are added, switched and closed; the "more" menu acts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebJobTest {

    /** The executor and database are static: later tests get the main looper, Room's threads and no database back. */
    @After
    public void restoreExecutor() {
        // A null delegate returns ArchTaskExecutor to its default executor.
        ArchTaskExecutor.getInstance().setDelegate(null);
        if (VideoDatabase.instance != null) VideoDatabase.instance.close();
        VideoDatabase.instance = null;
    }

    /** Opens the page in a WebMainFragment as the app does, over an in-memory database. */
    private static WebMainFragment open(SupportActivity activity, String page) {
        // Room's LiveData queries run at once on this thread
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Assigned before the fragment loads, so its first database access hits this in-memory
        // instance; allowMainThreadQueries is needed because queries now run on the test thread.
        VideoDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VideoDatabase.class)
                .allowMainThreadQueries().build();
        WebMainFragment main = WebMainFragment.newInstance(page, "page");
        activity.loadRootFragment(main);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void pageMediaReachDiscoverAndPagesFillHistoryAndBookmarks() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        String page = "http://127.0.0.1:8/page.html";
        WebMainFragment main = open(activity, page);

        WebFragment web = (WebFragment) main.fragments.get(0);
        // the WebView host's callbacks for the page and the resources it loads
        web.webViewClient.onPageStarted(web.webView, page, null);
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:8/clip.mp4");
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:8/live.m3u8");
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:8/pic.jpg");
        // clip.mp4 is reported twice, yet Discover must end with two videos (clip.mp4 and
        // live.m3u8) and one picture, so a repeated url is counted once.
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
        // The visit recorded through onPageStarted must be the first history item.
        assertEquals(page, history.items.get(0).value);
        // ivEnd asks to clear the history; the clear happens only when the confirmation's positive
        // button is pressed.
        history.clickView(history.ivEnd);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.items.size());
        // The star toggles: the first click stores a bookmark for the page url, and the second
        // click removes it.
        web.clickView(web.ivCollect);
        assertNotNull(VideoDatabase.getInstance().siteDao().getByUrl(page));
        web.clickView(web.ivCollect);
        assertNull(VideoDatabase.getInstance().siteDao().getByUrl(page));
    }

    /** Taps the button and finds a view of the popup it shows (below the popup's own root namespace). */
    private static <T extends View> T popup(WebMainFragment main, int button, int id) {
        main.clickView(main.getView().findViewById(button));
        shadowOf(Looper.getMainLooper()).idle();
        // The latest PopupWindow is the one this tap just showed, and its content view is searched
        // for the id.
        return find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        // Returns the view itself if it has the id, otherwise the first match found depth-first
        // among its children, otherwise null.
        for (int i = 0; view.getId() != id && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return (T) found;
        }
        return view.getId() == id ? (T) view : null;
    }

    /** Picks one of the "more" menu's rows through the listener the menu sets. */
    private static void more(WebMainFragment main, int row) {
        // btn_overturn opens the "more" menu, and the rows come from its recycler_view's adapter.
        BaseQuickAdapter menu = (BaseQuickAdapter) ((RecyclerView) popup(main, R.id.btn_overturn, R.id.recycler_view)).getAdapter();
        // The row positions used below, as the assertions show: 0 bookmarks, 2 shares, 3 copies
        // the link, 5 opens the downloads.
        menu.getOnItemClickListener().onItemClick(menu, null, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void windowsAddSwitchAndCloseAndTheMoreMenuSharesCopiesBookmarksAndOpensDownloads() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        String page = "http://127.0.0.1:8/page.html";
        WebMainFragment main = open(activity, page);
        Fragment web = (Fragment) main.fragments.get(0);

        // a new window comes first and is shown; picking the page's row shows the page again
        popup(main, R.id.btn_switch_window, R.id.ll_add_window).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", main.tvSize.getText().toString());
        Fragment home = (Fragment) main.fragments.get(0);
        assertTrue(home instanceof WebHomeFragment && !home.isHidden() && web.isHidden());
        RecyclerView rows = popup(main, R.id.btn_switch_window, R.id.recycler_view);
        // The page is now at row 1, because the new window took row 0.
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isHidden() && !web.isHidden());
        // closing the new window's row leaves the page alone and shown
        rows = popup(main, R.id.btn_switch_window, R.id.recycler_view);
        // click_view_view_141 inside row 0 closes that window, leaving the page alone, shown, and
        // the counter at 1.
        rows.getChildAt(0).findViewById(R.id.click_view_view_141).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", main.tvSize.getText().toString());
        assertEquals(Arrays.asList(web), main.fragments);
        assertFalse(web.isHidden());

        // the "more" menu: share and copy the page's link, bookmark it, open the downloads
        more(main, 2);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT));
        more(main, 3);
        assertEquals(page, ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        more(main, 0);
        assertNotNull(VideoDatabase.getInstance().siteDao().getByUrl(page));
        more(main, 5);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DownloadMainFragment.class.getName()));
    }

    /** From the main screen's web tab: a shortcut's page, its Discover screen over a local file, Back and tab switches. */
    @Test
    @Config(application = App.class)
    public void shortcutPageFindsASizedFileInDiscoverAndBackBringsTheWebHomeBack() throws Exception {
        // Port 0 lets the system choose a free port. The handler answers clip.mp4 with a declared
        // length of 10 bytes, which the Discover row must show as 10.00B.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 10);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("0123456789".getBytes());
            }
        });
        server.start();
        // The field is static, so it is reset here in case an earlier test in the same run changed
        // it.
        WebMainFragment.sessionCounter = 0; // this open loads no interstitial
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment mainFragment = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        ((View) ((BottomBar) mainFragment.getView().findViewById(R.id.bottomBar)).tabs.get(1)).performClick();
        WebHomeFragment home = (WebHomeFragment) mainFragment.fragments[1];
        // Shortcut 3 opens a WebMainFragment as a child of the main fragment.
        home.adapter.getOnItemClickListener().onItemClick(home.adapter, null, 3);
        shadowOf(Looper.getMainLooper()).idle();
        WebMainFragment main = mainFragment.findChildFragment(WebMainFragment.class);
        WebFragment web = (WebFragment) main.fragments.get(0);
        web.webViewClient.onLoadResource(web.webView, "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4");
        web.openDiscover();
        shadowOf(Looper.getMainLooper()).idle();

        // Discover's list gets the room below its tab strip, and the found file's row shows its size
        View discover = mainFragment.findChildFragment(DiscoverFragment.class).getView();
        // The pager must be taller than the tab strip, which shows it was given real height below
        // it.
        assertTrue(discover.findViewById(R.id.viewPager).getHeight() > discover.findViewById(R.id.tab_layout).getHeight());
        TextView size = ((RecyclerView) discover.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.view_video_grid_adapter_2ab);
        // Waits up to 300 rounds of 10 ms for the size fetch; the server is stopped only
        // afterwards so the fetch can finish.
        for (int i = 0; i < 300 && !"10.00B".equals(size.getText().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        assertEquals("10.00B", size.getText().toString());

        // Back from Discover shows the page, Back from the page the web home; History from the web
        // home closes on Back and on a tab switch; no exit popup
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isVisible());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isAdded());
        assertTrue(home.isVisible());
        // Shortcut 7 on the web home opens the history screen.
        home.adapter.getOnItemClickListener().onItemClick(home.adapter, null, 7);
        shadowOf(Looper.getMainLooper()).idle();
        WebHistoryFragment history = mainFragment.findChildFragment(WebHistoryFragment.class);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(history.isAdded());
        assertTrue(home.isVisible());
        home.adapter.getOnItemClickListener().onItemClick(home.adapter, null, 7);
        shadowOf(Looper.getMainLooper()).idle();
        history = mainFragment.findChildFragment(WebHistoryFragment.class);
        ((View) ((BottomBar) mainFragment.getView().findViewById(R.id.bottomBar)).tabs.get(0)).performClick();
        assertFalse(history.isAdded());
        ((View) ((BottomBar) mainFragment.getView().findViewById(R.id.bottomBar)).tabs.get(1)).performClick();
        assertTrue(home.isVisible());
        // A null here means no PopupWindow was shown at any point during this test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aTypedAddressIsListedWhenTheSearchScreenOpensAgain() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        open(activity, "http://127.0.0.1:8/page.html");
        // The address is stored through the static addToHistory before the screen opens, so the
        // new instance must read it back when it is created.
        WebSearchFragment.addToHistory("http://127.0.0.1:8/page.html");
        WebSearchFragment search = new WebSearchFragment();
        search.setArguments(new Bundle());
        activity.showFragment(search);
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out by hand creates the first row, so its title can be read.
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 480, 800);
        assertEquals("http://127.0.0.1:8/page.html", ((TextView) search.recyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void vimeoConfigGivesItsProgressiveVideos() {
        String json = "{\"request\":{\"files\":{\"progressive\":[{\"url\":\"http://127.0.0.1:8/a.mp4\"},{\"url\":\"http://127.0.0.1:8/b.mp4\"}]}}}";
        // Index 1 is the second progressive entry, b.mp4, so the entries keep their JSON order.
        assertEquals("http://127.0.0.1:8/b.mp4", WebFragment.parseVimeoVideos("site", "name", json).get(1).url);
        // A config without request.files.progressive yields an empty list rather than an
        // exception.
        assertEquals(0, WebFragment.parseVimeoVideos("site", "name", "{}").size());
    }
}
