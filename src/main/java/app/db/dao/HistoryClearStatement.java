/*
 * Holds a reusable Room statement that deletes every row of the HistoryBean table, with nothing to
 * bind.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class HistoryClearStatement extends SharedSQLiteStatement {
    public HistoryClearStatement(VideoDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE  FROM HistoryBean";
    }
}
