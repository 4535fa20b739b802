/*
 * Runs the history SELECT held in its statement against the DAO's database and maps each cursor
 * row to a TimestampedEntry, returning them as an ArrayList in cursor order. The LiveData built by
 * HistoryDaoImpl.getSiteHistory calls it on each refresh, so the same statement serves many runs.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.model.TimestampedEntry;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryQueryCallable implements Callable {
    public final HistoryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public HistoryQueryCallable(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = historyDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor query = this.dao.database.query(this.statement);
        try {
            // Column positions are looked up by name once before the loop, and a missing column
            // throws instead of reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "icon");
            // The row count only sizes the list up front; rows are still added one by one below.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                TimestampedEntry timestampedEntry = new TimestampedEntry();
                timestampedEntry.value = query.getString(columnIndexOrThrow);
                timestampedEntry.tag = query.getString(columnIndexOrThrow2);
                timestampedEntry.timestamp = query.getLong(columnIndexOrThrow3);
                timestampedEntry.extra = query.getString(columnIndexOrThrow4);
                arrayList.add(timestampedEntry);
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released only when this object is collected, since every refresh needs it.
        this.statement.release();
    }
}
