/*
 * Hosts MineFragment as the root of a bare fragmentation SupportActivity and works two of its rows
 * by clicking their views. The looper is idled after loading and after each click so transactions
 * and listeners run. The test reads the "is_next" boolean through PrefsHelper before and after a
 * click, and the started-activity record after the coins row is clicked.
 */
package free.download.videoplayer.videodownloader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.media.PrefsHelper;

/** Mine tab: a setting row toggles the preference the player reads; the coins row opens the lucky spin. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {
    @Test
    public void autoNextRowAndCoinsRow() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        activity.loadRootFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        // tvVersion is read straight from the fragment's field once the view exists.
        assertEquals("Version: 1.0", fragment.tvVersion.getText().toString());
        // The preference reads true before any click, so a single click must turn it off.
        assertTrue(PrefsHelper.getBooleanPref("is_next"));
        fragment.getView().findViewById(R.id.layout_setting_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHelper.getBooleanPref("is_next"));

        // The lucky spin is started as an activity, found through Robolectric's record of started
        // intents.
        fragment.getView().findViewById(R.id.layout_luck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LuckActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
