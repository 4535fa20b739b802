/*
 * Room deletion adapter that removes one DownloadInfo row by primary key: createQuery supplies the
 * parameterized DELETE and bind fills its single placeholder from the entity.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DownloadInfo;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class DeleteDownloadInfoStatement extends EntityDeletionOrUpdateAdapter {
    public DeleteDownloadInfoStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DownloadInfo` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only the id is bound, so the other fields of the passed object have no effect, and a
        // non-DownloadInfo argument fails the cast with ClassCastException.
        statement.bindLong(1, ((DownloadInfo) obj).id);
    }
}
