/*
 * Checks how often ReviewHelper.showReviewPrompt puts up its dialog across repeated calls on one
 * activity, and that pressing the rate button stops it for good. The test reads Robolectric's
 * latest shown AlertDialog after each call. It also checks the "review_finish" flag that
 * PrefsHelper stores when the rate button is pressed.
 */
package free.download.videoplayer.videodownloader.adbean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.media.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class ReviewHelperTest {

    /** The prompt shows on every third start until its rate button is pressed. */
    @Test
    public void promptsEveryThirdStartUntilRated() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReviewHelper.showReviewPrompt(activity);
        ReviewHelper.showReviewPrompt(activity);
        // After two calls, no dialog has been shown yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ReviewHelper.showReviewPrompt(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button closes the dialog and sets the flag read back on the next line.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PrefsHelper.getFlagPref("review_finish"));
        // Clearing Robolectric's record means the null check below only sees dialogs created after
        // this point.
        ShadowAlertDialog.reset();
        // Three more calls would reach another third start if the count still applied.
        for (int i = 0; i < 3; i++) {
            ReviewHelper.showReviewPrompt(activity);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
