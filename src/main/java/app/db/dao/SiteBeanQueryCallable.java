/*
 * Runs a prepared SiteBean query and turns each result row into a FileRecord. The columns are
 * mapped back to the same fields the insert adapter writes: url to path, title to name, icon to
 * type, time to timestamp and netIcon to url. The caller supplies the DAO, whose database runs the
 * query, and the query itself. The query is returned to Room's pool in finalize, not after call,
 * so call can run more than once.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.model.FileRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SiteBeanQueryCallable implements Callable {
    public final SiteDao siteDao;
    public final RoomSQLiteQuery statement;

    public SiteBeanQueryCallable(SiteDao siteDao, RoomSQLiteQuery statement) {
        this.siteDao = siteDao;
        this.statement = statement;
    }

    // Returns the pooled query once this callable is no longer reachable.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // The query is not released here, so calling this method again runs the same statement
        // again.
        Cursor cursorQuery = this.siteDao.database.query(this.statement);
        try {
            // Looking up each index once by name lets the column order in the SELECT change; a
            // missing column throws before any row is read.
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "url");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "icon");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int netIconIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "netIcon");
            // The list is sized from the row count, and an empty result returns an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                FileRecord fileRecord = new FileRecord();
                fileRecord.path = cursorQuery.getString(urlIndex);
                fileRecord.name = cursorQuery.getString(titleIndex);
                fileRecord.type = cursorQuery.getInt(iconIndex);
                fileRecord.timestamp = cursorQuery.getLong(timeIndex);
                fileRecord.url = cursorQuery.getString(netIconIndex);
                arrayList.add(fileRecord);
            }
            cursorQuery.close();
            return arrayList;
        } catch (Throwable throwable) {
            // The cursor is closed on both the normal and the failing path, and the original
            // exception is rethrown unchanged.
            cursorQuery.close();
            throw throwable;
        }
    }
}
