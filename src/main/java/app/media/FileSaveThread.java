/*
 * Moves a downloaded file into the device's public media on a background thread. On API 29 and
 * above it registers the file with the gallery and streams it into DCIM through MediaCopier. Below
 * that it copies the file to an album path and registers the copy. It then points the download
 * record, found by url, at the copy and inserts a matching non-private VideoBean built from that
 * record.
 */
package app.media;

import android.os.Build;
import android.os.Environment;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import logging.Logger;
import app.model.DownloadInfo;
import app.model.VideoBean;

public final class FileSaveThread extends Thread {
    public final String filePath;
    public final String url;

    public FileSaveThread(String filePath, String url) {
        this.filePath = filePath;
        this.url = url;
    }

    @Override
    public final void run() {
        super.run();
        Logger.debug("version: " + Build.VERSION.SDK_INT);
        String path = this.filePath;
        if (Build.VERSION.SDK_INT >= 29) {
            MediaLibraryUtil.saveToGallery(new File(path), path);
            try {
                // A missing source file is only printed, and the thread ends without touching the
                // database.
                MediaCopier.copyToMedia(App.getApp(), new FileInputStream(path), Environment.DIRECTORY_DCIM);
                return;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } else {
            String savePath = FileHelper.getAlbumPath(path);
            File file = new File(savePath);
            FileHelper.copyFile(new File(path), file, true);
            MediaLibraryUtil.saveToGallery(file, path);
            // The record is updated by url first, so the findByPath lookup on the next line can
            // find it under the new album path.
            VideoDatabase.getInstance().downloadInfoDao().updatePath(this.url, savePath);
            DownloadInfo downloadInfo = VideoDatabase.getInstance().downloadInfoDao().findByPath(savePath);
            if (downloadInfo != null) {
                VideoBean fromDownloadRecord = VideoMetadataReader.fromDownloadRecord(downloadInfo);
                fromDownloadRecord.isPrivate = false;
                VideoDatabase.getInstance().videoBeanDao().insert(fromDownloadRecord);
            }
        }
    }
}
