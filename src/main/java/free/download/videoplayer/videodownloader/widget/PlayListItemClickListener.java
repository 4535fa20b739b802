/*
 * Handles a tap in the play-list popup: marks the row as current, starts that item in the player
 * and closes the popup.
 */
package free.download.videoplayer.videodownloader.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.PlayListAdapter;
import free.download.videoplayer.videodownloader.dialog.PlayListPopup;

import org.pelvolix.videoplayer.QSVideoViewHelp;

public final class PlayListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DemoQSVideoView view;
    public final PlayListAdapter adapter;
    public final PlayListPopup popup;

    public PlayListItemClickListener(DemoQSVideoView player, PlayListAdapter adapter, PlayListPopup popup) {
        this.view = player;
        this.adapter = adapter;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
        adapter.currentPosition = position;
        // Rebinds every row after currentPosition changes.
        adapter.notifyDataSetChanged();
        QSVideoViewHelp help = view;
        // The player starts the item at the tapped position and records it as currentIndex before
        // the popup is dismissed.
        help.playAt(position);
        help.currentIndex = position;
        popup.dismiss();
    }
}
