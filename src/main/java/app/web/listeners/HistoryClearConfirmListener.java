/*
 * Clears all history records through the history DAO of the VideoDatabase singleton whenever the
 * dialog reports a click, without checking which button was pressed.
 */
package app.web.listeners;

import android.content.DialogInterface;

import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.web.WebHistoryFragment;

public final class HistoryClearConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = WebHistoryFragment.DEFAULT_POSITION;
        VideoDatabase.getInstance().historyBeanDao().clearHistory();
    }

}
