package app.db.dao;

import app.db.core.UpdateStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * Binding order follows the placeholders: the new name first, then the row id.
 */
public final class UpdateNameStatement extends UpdateStatement {
    public UpdateNameStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override // app.db.core.UpdateStatement
    public final String getSql() {
        return "Update DownloadInfo SET name=? WHERE id=?";
    }
}
