/*
 * Holds a reusable Room update that sets isPrivate and openTime on the videoBean row with a given
 * path; parameters bind in the order isPrivate, openTime, path.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdatePrivateOpenTime extends SharedSQLiteStatement {
    public UpdatePrivateOpenTime(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override
    public final String createQuery() {
        return "Update videoBean SET isPrivate=?,openTime=? WHERE path=?";
    }
}
