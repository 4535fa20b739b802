/*
 * Walks the launch path in one Robolectric run. The splash is built and the paused main looper's
 * clock is pushed forward so its delayed start fires. The recorded intent then builds
 * MainActivity, and the test reads MainFragment's public bottom-bar tabs and fragments array
 * directly. The looper is idled after every click or Back so that posted fragment transactions and
 * popups take effect before the asserts. The static database reference is dropped first because
 * the home tab reads it.
 */
package free.download.videoplayer.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import free.download.videoplayer.videodownloader.adbean.SplashActivity;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;
import free.download.videoplayer.videodownloader.fragment.video.HomeFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: splash, main screen with its four tabs, tab switching and the exit popup. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Earlier tests leave their database behind: the home tab starts from an empty one. */
    @Before
    public void freshDatabase() {
        // Only the static reference is cleared here; unlike the other database tests, an open
        // instance is not closed first.
        VideoDatabase.instance = null;
    }

    @Test
    public void splashOpensTheMainScreenWhoseTabsSwitchAndBackAsksToExit() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 9-second advance must cover the splash's wait before it starts the main screen; if
        // the wait were longer, getNextStartedActivity below would return null.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        // Robolectric hands back the recorded intent once and consumes it, so the same intent is
        // reused to build the main screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the posted work, so MainFragment is attached before it is looked up by its
        // class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName());
        assertNotNull(mainFragment);
        assertEquals(4, mainFragment.mBottomBar.tabs.size());
        assertTrue(mainFragment.fragments[0] instanceof HomeFragment);
        assertTrue(mainFragment.fragments[0].isVisible());

        ((View) mainFragment.mBottomBar.tabs.get(2)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mainFragment.fragments[2] instanceof DownloadMainFragment);
        assertTrue(mainFragment.fragments[2].isVisible());
        assertTrue(mainFragment.fragments[0].isHidden());

        // Back is taken by the main screen, which opens the exit popup instead of closing.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the popup most recently shown anywhere in the application, not one tied to this
        // activity.
        PopupWindow exitPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(exitPopup);
        assertTrue(exitPopup.isShowing());
        assertFalse(main.isFinishing());

        // Back on the splash leaves the app: the main screen does not open after the wait
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        // The splash is torn down before the clock is advanced, so any start it had scheduled must
        // not fire after it is gone.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}
