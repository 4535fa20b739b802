/*
 * Applies an option picked in the sort menu. The choice is stored on HomeFragment and applied at
 * once to the item fragment when the first tab is showing, and then the popup closes.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;
import free.download.videoplayer.videodownloader.fragment.video.HomeFragment;

import logging.Logger;

public final class SortSelectListener implements SortAdapter.OnItemClickListener {
    public final HomeFragment homeFragment;
    public final SortMenuPopup sortMenuPopup;

    public SortSelectListener(HomeFragment homeFragment, SortMenuPopup sortMenuPopup) {
        this.homeFragment = homeFragment;
        this.sortMenuPopup = sortMenuPopup;
    }

    @Override
    public final void onItemClick(int i) {
        int i2 = HomeFragment.TAB_ITEMS;
        HomeFragment homeFragment = this.homeFragment;
        Logger.log("setOnCheckListener: " + i);
        // sortType is saved whatever tab is active, but only tab 0 re-sorts its list right away.
        homeFragment.sortType = i;
        if (homeFragment.tabIndex == 0) {
            homeFragment.itemFragment.applySort(i);
        }
        this.sortMenuPopup.dismiss();
    }
}
