package app.media;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import logging.Logger;
import app.model.DownloadInfo;

import o00OoO0.OooOo00_2;
import o00OoO0.Oooo000_2;
import o00OoO0.o00Ooo_2;

public final class DownloadListener extends o00Ooo_2 {
    /**
     * Only logs; every method that touches the database casts the task to Oooo000_2, and another
     * type throws ClassCastException.
     */
    @Override
    public final void OooO00o(OooOo00_2 baseTask) {
        Oooo000_2 fileTask = (Oooo000_2) baseTask;
        Logger.debug("FileDownloader blockComplete  id:" + fileTask.OooOO0O() + " path: " + fileTask.OooO0o0);
    }

    @Override
    public final void OooO0O0(OooOo00_2 baseTask) {
        Oooo000_2 fileTask = (Oooo000_2) baseTask;
        Logger.debug("FileDownloader completed: " + fileTask.OooOO0O());

        DownloadInfo downloadInfo = VideoDatabase.getInstance().downloadInfoDao().findByTaskId(fileTask.OooOO0O());
        // Completion for a task with no download record is ignored: nothing goes to the album and
        // the status stays as it was.
        if (downloadInfo == null) {
            return;
        }

        String filePath = fileTask.OooO0o0;
        // mediaType and status are stored as enum ordinals, so reordering DownloadMediaKind or
        // DownloadStatus changes what stored rows mean.
        boolean isPicture = downloadInfo.mediaType == DownloadInfo.DownloadMediaKind.PICTURE.ordinal();
        MediaLibraryUtil.saveToAlbum(filePath, fileTask.OooO0Oo, isPicture);
        // The status becomes COMPLETED only after saveToAlbum returns.
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(fileTask.OooOO0O(), DownloadInfo.DownloadStatus.COMPLETED.ordinal());
    }

    @Override
    public final void OooO0OO(OooOo00_2 baseTask) {
        Logger.debug("FileDownloader connected: ");
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(((Oooo000_2) baseTask).OooOO0O(), DownloadInfo.DownloadStatus.DOWNLOADING.ordinal());
    }

    @Override
    public final void OooO0Oo(OooOo00_2 baseTask, Throwable error) {
        Logger.error("FileDownloader error: " + error.toString());
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(((Oooo000_2) baseTask).OooOO0O(), DownloadInfo.DownloadStatus.FAIL.ordinal());
    }

    @Override
    public final void OooO0o() {
        Logger.debug("FileDownloader pending: ");
    }

    @Override
    public final void OooO0o0(OooOo00_2 baseTask) {
        Logger.debug("FileDownloader paused: ");
        VideoDatabase.getInstance().downloadInfoDao().updateStatus(((Oooo000_2) baseTask).OooOO0O(), DownloadInfo.DownloadStatus.PAUSE.ordinal());
    }

    @Override
    public final void OooO0oO(OooOo00_2 baseTask, int downloadSoFar, int totalBytes) {
        // One database write per progress callback.
        VideoDatabase.getInstance().downloadInfoDao().updateProgress(((Oooo000_2) baseTask).OooOO0O(), downloadSoFar, totalBytes);
    }

    @Override
    public final void OooO0oo() {
        Logger.debug("FileDownloader retry: ");
    }

    @Override
    public final void OooO() {
    }
}
