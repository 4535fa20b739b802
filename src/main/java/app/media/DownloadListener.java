/*
 * Receives FileDownloader task callbacks and mirrors each task's lifecycle into its download
 * record in VideoDatabase, found by the task id. connected, paused and error set the status to
 * DOWNLOADING, PAUSE and FAIL, and progress stores byte counts. completed looks up the record,
 * saves the file to the album and then marks it COMPLETED. pending, retry and blockComplete only
 * log, and warn does nothing.
 */
package app.media;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import logging.Logger;
import app.model.DownloadInfo;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public final class DownloadListener extends FileDownloadListener {
    /**
     * Only logs.
     */
    @Override
    public final void blockComplete(BaseDownloadTask baseTask) {
        BaseDownloadTask fileTask = baseTask;
        Logger.debug("FileDownloader blockComplete  id:" + fileTask.getId() + " path: " + fileTask.getTargetFilePath());
    }

    @Override
    public final void completed(BaseDownloadTask baseTask) {
        BaseDownloadTask fileTask = baseTask;
        Logger.debug("FileDownloader completed: " + fileTask.getId());

        // If no record has this task id, the finished file is neither added to the album nor
        // marked completed.
        DownloadInfo downloadInfo = VideoDatabase.getInstance().downloadInfoDao().findByTaskId(fileTask.getId());
        if (downloadInfo == null) {
            return;
        }

        String filePath = fileTask.getTargetFilePath();
        // sourceKind and status are stored as enum ordinals, so reordering DownloadMediaKind or
        // DownloadStatus changes what stored rows mean.
        boolean isPicture = downloadInfo.sourceKind == DownloadInfo.DownloadMediaKind.PICTURE.ordinal();
        // The album save runs before the status update, so if saveToAlbum throws, the record keeps
        // its earlier status.
        MediaLibraryUtil.saveToAlbum(filePath, fileTask.getUrl(), isPicture);
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(fileTask.getId(), DownloadInfo.DownloadStatus.COMPLETED.ordinal());
    }

    @Override
    public final void connected(BaseDownloadTask baseTask, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        Logger.debug("FileDownloader connected: ");
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(baseTask.getId(), DownloadInfo.DownloadStatus.DOWNLOADING.ordinal());
    }

    @Override
    public final void error(BaseDownloadTask baseTask, Throwable error) {
        Logger.error("FileDownloader error: " + error.toString());
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(baseTask.getId(), DownloadInfo.DownloadStatus.FAIL.ordinal());
    }

    @Override
    public final void pending(BaseDownloadTask baseTask, int soFarBytes, int totalBytes) {
        Logger.debug("FileDownloader pending: ");
    }

    @Override
    public final void paused(BaseDownloadTask baseTask, int soFarBytes, int totalBytes) {
        Logger.debug("FileDownloader paused: ");
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(baseTask.getId(), DownloadInfo.DownloadStatus.PAUSE.ordinal());
    }

    @Override
    public final void progress(BaseDownloadTask baseTask, int downloadSoFar, int totalBytes) {
        // Runs on every progress callback, so the stored counts follow the latest callback for
        // this task id.
        VideoDatabase.getInstance().downloadInfoDao().updateProgress(baseTask.getId(), downloadSoFar, totalBytes);
    }

    @Override
    public final void retry(BaseDownloadTask baseTask, Throwable ex, int retryingTimes, int soFarBytes) {
        Logger.debug("FileDownloader retry: ");
    }

    @Override
    public final void warn(BaseDownloadTask baseTask) {
    }
}
