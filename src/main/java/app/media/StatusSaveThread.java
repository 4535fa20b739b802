/*
 * Copies a VideoBean's file into DCIM/status on a background thread and points the bean at the
 * copy. It then marks the bean non-private, registers the copy with the gallery and inserts the
 * bean into the video table.
 */
package app.media;

import android.os.Environment;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.io.File;

import app.model.VideoBean;

public final class StatusSaveThread extends Thread {
    public final VideoBean task;

    public StatusSaveThread(VideoBean videoBean) {
        this.task = videoBean;
    }

    @Override
    public final void run() {
        super.run();
        VideoBean videoBean = this.task;
        String sourcePath = videoBean.path;
        String[][] mimeTable = FileHelper.MIME_TABLE;
        String targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "status" + File.separator + FileHelper.getFileName(sourcePath);
        File file = new File(targetPath);
        // The copy reads the original videoBean.path, so the path is changed only after this line.
        FileHelper.copyFile(new File(videoBean.path), file, false);
        videoBean.path = targetPath;
        videoBean.isPrivate = false;
        MediaLibraryUtil.saveToGallery(file, targetPath);
        VideoDatabase.getInstance().videoBeanDao().insert(videoBean);
    }
}
