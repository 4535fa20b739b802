/*
 * Holds a reusable Room update that sets isCollect and openTime on the videoBean row with a given
 * path; parameters bind in the order isCollect, openTime, path.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdateCollectOpenTime extends SharedSQLiteStatement {
    public UpdateCollectOpenTime(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override
    public final String createQuery() {
        return "Update videoBean SET isCollect=?,openTime=? WHERE path=?";
    }
}
