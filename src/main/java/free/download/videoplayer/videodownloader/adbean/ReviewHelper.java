/*
 * Shows a rating prompt on every third call until the "review_finish" preference flag is set. A
 * counter starting at 1 is read, stored incremented, and the dialog appears when the value read is
 * divisible by 3; for example calls reading 1, 2 and 3 show it only on the third, then again at 6.
 * The positive button carries the cancel label and gets its handler after the dialog is shown,
 * while the negative button closes through DismissClickListener.
 */
package free.download.videoplayer.videodownloader.adbean;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import dialog.DismissClickListener;

import free.download.videoplayer.videodownloader.R;

import app.media.PrefsHelper;

public final class ReviewHelper {
    public static void showReviewPrompt(FragmentActivity fragmentActivity) {
        if (!PrefsHelper.getFlagPref("review_finish")) {
            int count = PrefsHelper.getIntPref("review_count", 1);
            // The counter is advanced before the check, so it grows on every call whether or not
            // the dialog appears.
            PrefsHelper.putIntPref("review_count", count + 1);
            if (count % 3 == 0) {
                String reviewPrompt = fragmentActivity.getString(R.string.setting_review_prom);
                String reviewPromptTip = fragmentActivity.getString(R.string.setting_review_prom_tip);
                String cancel = fragmentActivity.getString(R.string.action_cancel);
                View reviewView = LayoutInflater.from(fragmentActivity).inflate(R.layout.view_feedback_dialog, null);
                AlertDialog reviewDialog = new AlertDialog.Builder(fragmentActivity).setTitle(reviewPrompt).setView(reviewView).setPositiveButton(cancel, null).setNegativeButton(fragmentActivity.getString(R.string.action_close), new DismissClickListener()).create();
                reviewDialog.show();
                SimpleRatingBar ratingBar = reviewDialog.findViewById(R.id.rating_bar);
                // Setting a listener on the button itself after show() replaces the builder's
                // handler, so the click no longer dismisses the dialog by default; RateUtil$1
                // receives the dialog and activity.
                reviewDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RateUtil$1(reviewDialog, fragmentActivity));
            }
        }
    }

}
