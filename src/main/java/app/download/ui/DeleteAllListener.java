/*
 * Deletes every download the fragment has selected. It removes their rows from the video table in
 * one batch call. Then, per item, it deletes the local segment directory derived from its URL and
 * the file, rescans the path, and drops matching history rows, before leaving selection mode.
 */
package app.download.ui;

import android.content.DialogInterface;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;

import app.download.M3u8Utils;

import app.model.DownloadInfo;

import app.media.FileHelper;
import app.media.MediaLibraryUtil;

public final class DeleteAllListener implements DialogInterface.OnClickListener {

    public final DownloadMainFragment fragment;

    public DeleteAllListener(DownloadMainFragment downloadMainFragment) {
        this.fragment = downloadMainFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadMainFragment frag = this.fragment;
        // The success toast is shown before any deletion step runs, so it appears even if a later
        // step throws.
        frag.showToast(frag.getString(R.string.remove_succ));
        VideoDatabase.getInstance().videoDao().deleteList(frag.selectedItems);
        for (DownloadInfo item : frag.selectedItems) {
            M3u8Utils.deleteDirectory(M3u8Utils.getLocalPath(item.url));
            FileHelper.deleteFile(item.path);
            MediaLibraryUtil.scanFile(item.path);
            VideoDatabase.getInstance().historyDao().deleteByPath(item.path);
        }
        frag.exitSelectMode();
    }
}
