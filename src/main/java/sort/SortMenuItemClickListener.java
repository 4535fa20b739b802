/*
 * Connects a status saver fragment, its sort popup and that popup's adapter. When a row is tapped,
 * it passes the row's position to both the adapter and the fragment.
 */
package sort;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;

/**
 * A tap on a row of the status saver's sort popup: closes the popup, highlights the choice and
 * re-sorts the saved list with it (sortList stores it as the fragment's sortOrder).
 */
public final class SortMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StatusSaverFragment fragment;
    public final SortMenuPopup popup;
    public final SortAdapter adapter;

    public SortMenuItemClickListener(StatusSaverFragment fragment, SortMenuPopup popup, SortAdapter adapter) {
        this.fragment = fragment;
        this.popup = popup;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The popup closes first, then the adapter marks the tapped row, and then the list is
        // sorted.
        popup.dismiss();
        adapter.setSelectedPosition(i);
        // The row position itself is used as the sort order, so the popup's rows must be in the
        // order of the sort values that sortList understands.
        fragment.sortList(i);
    }
}
