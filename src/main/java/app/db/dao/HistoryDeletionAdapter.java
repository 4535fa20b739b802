/*
 * Deletes history rows one entity at a time, matching each TimestampedEntry's value field against
 * the url column.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TimestampedEntry;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class HistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public HistoryDeletionAdapter (VideoDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `HistoryBean` WHERE `url` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TimestampedEntry timestampedEntry = (TimestampedEntry) entity;
        String str = timestampedEntry.value;
        // A null value binds SQL NULL, and because `url = NULL` is never true in SQL, such an
        // entry deletes no row.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
