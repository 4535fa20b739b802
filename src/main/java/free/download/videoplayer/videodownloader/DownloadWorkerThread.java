/*
 * Merges the saved segments of one playlist entry into a single file off the main thread and then
 * records the result. It reads the download record by the entry's key, builds a file name, merges
 * the segments under the key's local path into the "download" folder of the app's external files
 * directory, then stores the new path, adds the file to the album, marks the download completed
 * and saves its size. Only IOException is caught; if the merge throws, every later database update
 * is skipped.
 */
package free.download.videoplayer.videodownloader;

import util.FileNameUtil;

import android.text.TextUtils;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.io.File;
import java.io.IOException;

import app.download.M3u8Utils;

import app.model.DownloadInfo;

import app.media.MediaLibraryUtil;

import app.model3.PlaylistEntry;

public final class DownloadWorkerThread extends Thread {
    public final PlaylistEntry task;

    public DownloadWorkerThread(PlaylistEntry task) {
        this.task = task;
    }

    @Override
    public final void run() {
        super.run();
        try {
            DownloadInfo downTask = VideoDatabase.getInstance().downloadDao().getByKey(task.key);
            // Fall back to a timestamp when the download has no name
            String name = System.currentTimeMillis() + "";
            if (!TextUtils.isEmpty(downTask.name)) {
                // The key is added to the name, so two downloads with the same title get different
                // files.
                name = FileNameUtil.toFileName(downTask.name + task.key);
            }
            String outPutFile = App.getApp().getExternalFilesDir("") + "/download"
                    + File.separator + name + M3u8Utils.MERGED_SUFFIX;
            M3u8Utils.mergeSegments(M3u8Utils.getLocalPath(task.key), outPutFile);
            VideoDatabase.getInstance().videoDao().updatePath(task.key, outPutFile);
            MediaLibraryUtil.saveToAlbum(outPutFile, task.key, false);
            // The status and then the size are written by key; both run only after the merged file
            // exists.
            VideoDatabase.getInstance().downloadDao().updateStatusByKey(DownloadInfo.DownloadStatus.COMPLETED.ordinal(), task.key);
            VideoDatabase.getInstance().downloadDao().updateSizeByKey((int) new File(outPutFile).length(), task.key);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
