/*
 * Click listener whose kind picks the action: kind 0 saves the target as a TimestampedEntry
 * through the history DAO, and any other kind dismisses the target as a BuySuccessPopup.
 */
package listener;

import android.view.View;

import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.BuySuccessPopup;

import app.model.TimestampedEntry;

// Additional click action handlers
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast according to kind, so a mismatched pairing throws ClassCastException
        // at click time.
        switch (kind) {
            case 0: {
                VideoDatabase.getInstance().historyBeanDao().saveEntry((TimestampedEntry) target);
                break;
            }
            default: {
                ((BuySuccessPopup) target).dismiss();
                break;
            }
        }
    }
}
