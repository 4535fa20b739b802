/*
 * A Robolectric check that PrefsHelper.checkDailyDownloadLimit answers true on its first call of a
 * day and false on every call after it.
 */
package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {
    @Test
    public void dailyDownloadLimitLetsOnlyTheFirstCallOfTheDayThrough() {
        assertTrue(PrefsHelper.checkDailyDownloadLimit());
        assertFalse(PrefsHelper.checkDailyDownloadLimit());
        assertFalse(PrefsHelper.checkDailyDownloadLimit());
    }
}
