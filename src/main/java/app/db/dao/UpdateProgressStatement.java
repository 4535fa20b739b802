/*
 * Shared Room statement recording download progress for one row: completedLength binds to argument
 * 1, totalLength to argument 2 and the row id to argument 3.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdateProgressStatement extends SharedSQLiteStatement {
    public UpdateProgressStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override 
    public final String createQuery() {
        return "Update DownloadInfo SET completedLength=?,totalLength =? WHERE id=?";
    }
}
