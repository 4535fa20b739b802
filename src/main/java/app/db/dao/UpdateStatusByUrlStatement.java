package app.db.dao;

import app.db.core.UpdateStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * Keyed by url, so every row sharing that url gets the new status.
 */
public final class UpdateStatusByUrlStatement extends UpdateStatement {
    public UpdateStatusByUrlStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override // app.db.core.UpdateStatement
    public final String getSql() {
        return "Update DownloadInfo SET status=? WHERE url=?";
    }
}
