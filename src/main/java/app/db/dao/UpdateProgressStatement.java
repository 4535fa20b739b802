package app.db.dao;

import app.db.core.UpdateStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * Binding order: completed length, total length, then row id.
 */
public final class UpdateProgressStatement extends UpdateStatement {
    public UpdateProgressStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override // app.db.core.UpdateStatement
    public final String getSql() {
        return "Update DownloadInfo SET completedLength=?,totalLength =? WHERE id=?";
    }
}
