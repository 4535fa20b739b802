/*
 * Inserts LogRecord objects into the SearchBean table, replacing any existing row whose key
 * conflicts.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LogRecord;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class SearchInsertionAdapter extends EntityInsertionAdapter {
    public SearchInsertionAdapter (VideoDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SearchBean` (`url`,`title`,`time`,`searchType`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Fields map by position: tag to url (1), message to title (2), time (3), type (4); null
        // strings bind SQL NULL, while the two numbers are always bound as long.
        LogRecord logRecord = (LogRecord) obj;
        String str = logRecord.tag;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = logRecord.message;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        statement.bindLong(3, logRecord.time);
        statement.bindLong(4, logRecord.type);
    }
}
