package app.db.dao;

import app.db.core.UpdateStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * Binding order: status first, then row id.
 */
public final class UpdateStatusByIdStatement extends UpdateStatement {
    public UpdateStatusByIdStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override // app.db.core.UpdateStatement
    public final String getSql() {
        return "Update DownloadInfo SET status=? WHERE id=?";
    }
}
