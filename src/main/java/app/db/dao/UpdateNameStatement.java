/*
 * Shared Room statement that renames one DownloadInfo row: callers bind the new name to argument 1
 * and the row id to argument 2.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdateNameStatement extends SharedSQLiteStatement {
    public UpdateNameStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override 
    public final String createQuery() {
        return "Update DownloadInfo SET name=? WHERE id=?";
    }
}
