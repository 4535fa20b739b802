/*
 * Dialog button handler that deletes the videos a VideoListFragment has selected from a list
 * captured when the confirm dialog was built. On click it asks the fragment for the selected
 * subset and deletes each video in turn. It then removes that same subset from the fragment's
 * items, leaves selection mode and shows a toast.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.R;
import android.content.DialogInterface;

import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.VideoBean;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoListFragment fragment;
    /**
     * Held by reference and only read at click time, so changes made to it before the click are
     * visible to getSelectedItems.
     */
    public final List list;

    public DeleteConfirmListener(
            VideoListFragment videoListFragment, ArrayList arrayList) {
        this.fragment = videoListFragment;
        this.list = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoListFragment videoListFragment = fragment;
        videoListFragment.showSelectionBar();
        ArrayList selected = videoListFragment.getSelectedItems(list);
        Iterator it = selected.iterator();
        while (it.hasNext()) {
            videoListFragment.deleteVideo((VideoBean) it.next());
        }
        videoListFragment.removeItems(selected);
        videoListFragment.exitSelectMode();
        videoListFragment.showToast(videoListFragment.getString(R.string.text_delete_confirm_listener));
    }
}
