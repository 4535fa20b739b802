package app.db.dao;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.model.LogRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every SearchBean row returned by the bound query into a LogRecord (url to tag, title to
 * message, searchType to type), the inverse of SearchInsertionAdapter. A query with no rows gives an
 * empty list.
 */
public final class SearchBeanQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final SearchDao owner;

    public SearchBeanQueryCallable(SearchDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    // Reads every SearchBean row returned by the bound query
    @Override
    public final Object call() throws Exception {
        // The query is not released after use, so call() can run repeatedly on the same bound
        // query. It is released only in finalize.
        Cursor cursor = this.owner.database.query(this.query);
        ArrayList list;
        try {
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int searchTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchType");
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LogRecord item = new LogRecord();
                item.tag = cursor.getString(urlIndex);
                // title is the only nullable column in the SearchBean schema, so it may be null.
                item.message = cursor.getString(titleIndex);
                item.time = cursor.getLong(timeIndex);
                item.type = cursor.getInt(searchTypeIndex);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
