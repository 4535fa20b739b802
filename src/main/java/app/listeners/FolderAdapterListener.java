/*
 * Stores a VideoFolderFragment for FolderAdapter's folder-click callback and overrides no methods,
 * so the reference it is given is all it holds.
 */
package app.listeners;

import free.download.videoplayer.videodownloader.adapter.FolderAdapter;
import free.download.videoplayer.videodownloader.fragment.video.VideoFolderFragment;

public final class FolderAdapterListener implements FolderAdapter.OnFolderClickListener {
    public final VideoFolderFragment videoFolderFragment;

    public FolderAdapterListener(VideoFolderFragment videoFolderFragment) {
        this.videoFolderFragment = videoFolderFragment;
    }
}
