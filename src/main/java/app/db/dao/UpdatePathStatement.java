/*
 * Shared Room statement setting path by url rather than id: argument 1 is the path, argument 2 the
 * url, so every row with that url changes.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdatePathStatement extends SharedSQLiteStatement {
    public UpdatePathStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override 
    public final String createQuery() {
        return "Update DownloadInfo SET path=? WHERE url=?";
    }
}
