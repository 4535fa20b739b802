/*
 * Click handler built with the dialog and activity it needs. It stores the review flag, closes the
 * dialog, then opens the store listing for this app's package.
 */
package free.download.videoplayer.videodownloader.adbean;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.PrefsHelper;

/**
 * Positive button of the review prompt: marks the review as done, so the prompt stops showing,
 * and opens the app's store page like the Mine tab's five-star row.
 */
public final class RateUtil$1 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final FragmentActivity activity;

    public RateUtil$1(AlertDialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set first, so the flag is stored whatever the store launch that follows does.
        PrefsHelper.putBooleanPref("review_finish", true);
        dialog.dismiss();
        // The market scheme is handled by the store app. The id is this app's own package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // NEW_TASK starts the store in its own task rather than on this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
