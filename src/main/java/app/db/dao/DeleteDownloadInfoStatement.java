package app.db.dao;

import app.db.core.EntityStatement;

import app.db.sqlite.BoundStatement;

import app.model.DownloadInfo;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * Deletes by primary key only, so other fields of the entity are ignored.
 */
public final class DeleteDownloadInfoStatement extends EntityStatement {
    public DeleteDownloadInfoStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override // app.db.core.EntityStatement
    public final String getSql() {
        return "DELETE FROM `DownloadInfo` WHERE `id` = ?";
    }

    @Override // app.db.core.EntityStatement
    public final void bind(BoundStatement statement, Object obj) {
        // SQLite parameter indexes are 1-based.
        statement.bindLong(1, ((DownloadInfo) obj).id);
    }
}
