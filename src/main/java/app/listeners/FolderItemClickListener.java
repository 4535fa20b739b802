/*
 * Opens the video list for a tapped folder. The clicked FolderBean is read from the fragment's
 * folder adapter and stored under the "item" key in a new VideoListFragment's arguments. That
 * fragment is then passed to the MainFragment two levels up, which acts as the BrowserHost that
 * opens it.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.MainFragment;
import free.download.videoplayer.videodownloader.fragment.video.VideoFolderFragment;
import free.download.videoplayer.videodownloader.fragment.video.VideoListFragment;

import app.model.FolderBean;

import navigation.BrowserHost;

public final class FolderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoFolderFragment videoFolderFragment;

    public FolderItemClickListener(VideoFolderFragment videoFolderFragment) {
        this.videoFolderFragment = videoFolderFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoFolderFragment videoFolderFragment = this.videoFolderFragment;
        FolderBean folderBean = (FolderBean) videoFolderFragment.folderAdapter.getItem(i);
        // This cast needs the folder fragment to sit exactly two parent levels under a
        // MainFragment. Other nesting throws a ClassCastException, and a missing parent throws a
        // NullPointerException.
        BrowserHost browserHost = (MainFragment) videoFolderFragment.getParentFragment().getParentFragment();
        VideoListFragment videoListFragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", folderBean);
        videoListFragment.setArguments(bundle);
        browserHost.openFragment(videoListFragment);
    }
}
