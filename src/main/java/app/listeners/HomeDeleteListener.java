/*
 * Confirm-dialog handler for deleting selected videos from the home screen. It leaves the home
 * fragment's selection mode first, then takes the selected subset of the captured list and deletes
 * each video through the nested item fragment. Finally it switches off the item fragment's list
 * adapter selection mode, refreshes and clears that adapter, and shows a toast.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.R;
import android.content.DialogInterface;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.fragment.video.HomeFragment;
import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.VideoBean;

public final class HomeDeleteListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final List list;

    public HomeDeleteListener(HomeFragment homeFragment, List arrayList) {
        this.fragment = homeFragment;
        this.list = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeFragment homeFragment = fragment;
        homeFragment.exitSelectMode();
        Iterator it = homeFragment.getSelectedItems(list).iterator();
        while (it.hasNext()) {
            homeFragment.itemFragment.deleteVideo((VideoBean) it.next());
        }
        VideoItemFragment videoItemFragment = homeFragment.itemFragment;
        VideoListAdapter videoListAdapter = videoItemFragment.listAdapter;
        // The flag is set directly as a field, so notifyDataSetChanged is called next to redraw
        // the rows outside selection mode.
        videoListAdapter.selectionMode = false;
        videoListAdapter.notifyDataSetChanged();
        videoItemFragment.listAdapter.clearSelection();
        homeFragment.showToast(homeFragment.getString(R.string.text_delete_confirm_listener));
    }
}
