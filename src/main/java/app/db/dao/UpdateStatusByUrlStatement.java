/*
 * Shared Room statement changing status by url rather than id, so all rows sharing that url change
 * together: status is argument 1, url argument 2.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdateStatusByUrlStatement extends SharedSQLiteStatement {
    public UpdateStatusByUrlStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override 
    public final String createQuery() {
        return "Update DownloadInfo SET status=? WHERE url=?";
    }
}
