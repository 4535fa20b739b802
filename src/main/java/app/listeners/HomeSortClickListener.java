/*
 * Item-click handler for the sort menu on the home screen. A click closes the popup, stores the
 * clicked position as the home fragment's sort type and marks that position selected in the sort
 * adapter. The new sort is applied at once only when the first tab is showing.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;
import free.download.videoplayer.videodownloader.fragment.video.HomeFragment;

public final class HomeSortClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;
    public final SortMenuPopup popup;
    public final SortAdapter adapter;

    public HomeSortClickListener(
            HomeFragment homeFragment,
            SortMenuPopup sortMenuPopup, SortAdapter sortAdapter) {
        this.fragment = homeFragment;
        this.popup = sortMenuPopup;
        this.adapter = sortAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int tabItems = HomeFragment.TAB_ITEMS;
        HomeFragment homeFragment = fragment;
        homeFragment.getClass();
        popup.dismiss();
        SortAdapter sortAdapter = adapter;
        homeFragment.sortType = i;
        sortAdapter.setSelectedPosition(i);
        // On other tabs only the stored sortType changes here.
        if (homeFragment.tabIndex == 0) {
            homeFragment.itemFragment.applySort(homeFragment.sortType);
        }
    }
}
