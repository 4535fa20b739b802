/*
 * Shared Room statement changing the status of the row with a given id: status is bound to
 * argument 1 and id to argument 2.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdateStatusByIdStatement extends SharedSQLiteStatement {
    public UpdateStatusByIdStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override 
    public final String createQuery() {
        return "Update DownloadInfo SET status=? WHERE id=?";
    }
}
