/*
 * Applies a choice from the sort popup by logging the index, storing it as the fragment's
 * sortOrder, re-sorting the list, and then closing the popup.
 */
package app.ui.status;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;

import logging.Logger;

public final class SortCheckListener implements SortAdapter.OnItemClickListener {
    public final StatusSaverFragment fragment;
    public final SortMenuPopup popup;

    public SortCheckListener(StatusSaverFragment fragment, SortMenuPopup popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(int i) {
        StatusSaverFragment statusFilterFragment = fragment;
        Logger.log("setOnCheckListener: " + i);
        // Storing sortOrder lets the background loader reuse this choice when it re-sorts after a
        // reload.
        statusFilterFragment.sortOrder = i;

        statusFilterFragment.sortList(i);
        popup.dismiss();
    }
}
