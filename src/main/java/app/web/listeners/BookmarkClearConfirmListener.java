/*
 * Clears every bookmark through the site DAO of the VideoDatabase singleton whenever the dialog
 * reports a click; the button index is not checked.
 */
package app.web.listeners;

import android.content.DialogInterface;

import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.web.WebMarkFragment;

public final class BookmarkClearConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = WebMarkFragment.DEFAULT_POSITION;
        VideoDatabase.getInstance().siteDao().clearBookmarks();
    }

}
