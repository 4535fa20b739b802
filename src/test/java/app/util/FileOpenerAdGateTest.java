/*
 * Robolectric tests of FileOpener's static ad gates, driven through the settingFile preferences. A
 * future vip_deadline turns ads off until it passes, and a day's ad clicks stop ads once they
 * reach MAX_DAILY_AD_CLICKS.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.OooOo_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import appcontext.ContextHolder;

/** The ad gates: hidden for a VIP user and after the day's click limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileOpenerAdGateTest {
    private Context context;

    @Before
    public void setUp() {
        // FileOpener's calls take no context, so the application is put in ContextHolder before
        // any of them run.
        context = RuntimeEnvironment.getApplication();
        ContextHolder.context = context;
    }

    @Test
    public void vipUserSeesNoAds() {
        // With no deadline stored the user is not VIP and ads show.
        assertFalse(OooOo_2.OooO(context));
        assertTrue(FileOpener.shouldShowAds());
        // VIP days redeemed for coins
        context.getSharedPreferences("settingFile", 0).edit()
                .putLong("vip_deadline", System.currentTimeMillis() + 86_400_000L).commit();
        assertTrue(OooOo_2.OooO(context));
        assertFalse(FileOpener.shouldShowAds());
        assertFalse(FileOpener.isEnabled());
        assertFalse(FileOpener.isAllowed());
        // an expired deadline ends VIP
        context.getSharedPreferences("settingFile", 0).edit()
                .putLong("vip_deadline", System.currentTimeMillis() - 1000L).commit();
        // A deadline one second in the past no longer counts, so ads are allowed again.
        assertFalse(OooOo_2.OooO(context));
        assertTrue(FileOpener.canShowAd());
    }

    @Test
    public void clicksUpToTheDailyLimitThenAdsStop() {
        // Records one click fewer than the limit, which must leave ads enabled.
        for (int i = 1; i < FileOpener.MAX_DAILY_AD_CLICKS; i++) {
            FileOpener.recordAdClick();
        }
        assertTrue(FileOpener.isAdEnabled());
        // The click that reaches the limit turns ads off.
        FileOpener.logClick();
        assertFalse(FileOpener.isAdEnabled());
        // clear resets the count, which turns ads back on.
        FileOpener.clear();
        assertTrue(FileOpener.isAdEnabled());
        FileOpener.trackAdClick();
        // Clicks are stored per day under the formatted date plus "_adclick", so one click after
        // clear reads 1.
        String key = FileOpener.formatDate(System.currentTimeMillis()) + "_adclick";
        assertEquals(1, context.getSharedPreferences("settingFile", 0).getInt(key, 0));
    }
}
