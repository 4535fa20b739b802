/*
 * Click listener dispatching on kind: 0 saves the target FileRecord through the site DAO, 1
 * dismisses a VideoMenuPopup, and any other value dismisses a RedeemConfirmPopup.
 */
package listener;

import android.view.View;

import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.RedeemConfirmPopup;
import free.download.videoplayer.videodownloader.dialog.VideoMenuPopup;

import app.model.FileRecord;

public final class MenuActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MenuActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // Each branch casts the target, so kind and target must match; e.g. kind 2 with a
        // VideoMenuPopup target throws ClassCastException.
        switch (kind) {
            case 0: {
                VideoDatabase.getInstance().siteDao().saveRecord((FileRecord) target);
                break;
            }
            case 1: {
                ((VideoMenuPopup) target).dismiss();
                break;
            }
            default: {
                ((RedeemConfirmPopup) target).dismiss();
                break;
            }
        }
    }
}
