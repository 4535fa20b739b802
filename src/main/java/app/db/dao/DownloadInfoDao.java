/*
 * Reads and writes DownloadInfo rows for a Room database. Writes follow one pattern: a prebuilt
 * SharedSQLiteStatement is acquired, its parameters are bound, it is executed inside a transaction
 * and then released; inserts return the new row ids. One-shot reads acquire a RoomSQLiteQuery, run
 * it to a Cursor and map each row into a DownloadInfo by column name, closing and releasing in
 * finally. Observable reads hand the query to a loader object and let the database's
 * InvalidationTracker rerun it as LiveData whenever the DownloadInfo table changes. Every member
 * works on the single database passed to the constructor.
 */
package app.db.dao;

import dao.VideoDao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.model.DownloadInfo;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for the DownloadInfo table. Every write runs between db.beginTransaction() and
 * db.endTransaction(), and db.setTransactionSuccessful() is reached only when the statement executed
 * without throwing.
 */
public final class DownloadInfoDao extends VideoDao {
    /**
     * The one database every statement and query here runs against; the statement holders below
     * are built on the same instance.
     */
    public final RoomDatabase database;
    /**
     * The statement holders are created once in the constructor and reused on every call, so the
     * bind indexes each write uses must follow the placeholder order of its holder's SQL.
     */
    public final InsertDownloadInfoStatement insertAdapter;
    public final DeleteDownloadInfoStatement deleteAdapter;
    public final UpdateProgressStatement updateProgressStatement;
    public final UpdateProgressStatement2 updateProgressByUrlStatement;
    public final UpdateStatusByIdStatement updateStatusByIdStatement;
    public final UpdateStatusByUrlStatement updateStatusByUrlStatement;
    public final DownloadLengthUpdateStatement updateLengthStatement;
    public final UpdatePathStatement updatePathStatement;
    public final UpdateNameStatement updateNameStatement;

    public DownloadInfoDao(VideoDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertDownloadInfoStatement(database);
        this.deleteAdapter = new DeleteDownloadInfoStatement(database);
        this.updateProgressStatement = new UpdateProgressStatement(database);
        this.updateProgressByUrlStatement = new UpdateProgressStatement2(database);
        this.updateStatusByIdStatement = new UpdateStatusByIdStatement(database);
        this.updateStatusByUrlStatement = new UpdateStatusByUrlStatement(database);
        this.updateLengthStatement = new DownloadLengthUpdateStatement(database);
        new AtomicBoolean(false);
        this.updatePathStatement = new UpdatePathStatement(database);
        new AtomicBoolean(false);
        this.updateNameStatement = new UpdateNameStatement(database);
    }

    /**
     * Inserts each item in array order through one reused statement and returns the row id
     * executeInsert reports for each, in the same order. For two items the result is [firstRowId,
     * secondRowId]; an empty array gives an empty list after an empty transaction.
     */
    @Override
    public final ArrayList insert(DownloadInfo... downloadInfos) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        ArrayList arrayList;
        // The statement is acquired inside the transaction's try, so a failure while acquiring
        // still reaches db.endTransaction().
        try {
            InsertDownloadInfoStatement adapter = this.insertAdapter;
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                // Sized to the input count because one id is added per item.
                arrayList = new ArrayList(downloadInfos.length);
                int i = 0;
                int index = 0;

                // Collects the row id returned for each inserted item
                for (int length = downloadInfos.length; i < length; ++i) {
                    DownloadInfo downloadInfo = downloadInfos[i];
                    adapter.bind(stmt, downloadInfo);
                    long rowId = stmt.executeInsert();
                    // index always equals i here, so add(index, ...) appends and keeps list
                    // position i tied to downloadInfos[i].
                    arrayList.add(index, Long.valueOf(rowId));
                    ++index;
                }
            } finally {
                // Releasing in finally returns the statement to its holder even when an
                // executeInsert throws, before the outer finally ends the transaction.
                adapter.release(stmt);
            }
            // This is skipped if any insert throws, so a failure on one item leaves
            // db.setTransactionSuccessful() uncalled for the whole batch while db.endTransaction()
            // still runs.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return arrayList;
    }

    /**
     * The whole array goes to deleteAdapter inside one transaction, so the batch is committed
     * together or rolled back together.
     */
    @Override
    public final void delete(DownloadInfo... downloadInfo) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();

        try {
            this.deleteAdapter.handleMultiple(downloadInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * List form of delete, with the same single-transaction behaviour as the array form.
     */
    @Override
    public final void deleteList(List<DownloadInfo> downloadInfo) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();

        try {
            this.deleteAdapter.handleMultiple(downloadInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Returns a snapshot list rather than LiveData, so it does not follow later changes; with no
     * matching rows the result is an empty list, not null.
     */
    @Override
    public final ArrayList getDownloadingList() {
        // Status 1 is the same filter getActiveDownloads uses. There is no ORDER BY here, so
        // row order is whatever the query returns, unlike the newest-first observed list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE status==1", 0);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = db.query(_statement);

        ArrayList list;
        try {
            // Column positions are looked up by name once, before iterating. getColumnIndexOrThrow
            // throws if a column is absent, for example siteUrl, format or resolution on a table
            // that has not been through the 11-to-12 and 12-to-13 migrations.
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int siteUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            int completedLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "completedLength");
            int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Presized to the row count the cursor reports.
            list = new ArrayList(_cursor.getCount());

            while(true) {
                while(_cursor.moveToNext()) {
                    String rowUrl = _cursor.getString(urlIndex);
                    DownloadInfo item = new DownloadInfo(rowUrl);
                    item.id = _cursor.getInt(idIndex);
                    item.createTime = _cursor.getLong(createTimeIndex);
                    item.thumb = _cursor.getString(thumbIndex);
                    item.path = _cursor.getString(pathIndex);
                    item.name = _cursor.getString(nameIndex);
                    item.siteUrl = _cursor.getString(siteUrlIndex);
                    // The format column is stored into title and the resolution column into
                    // mimeType. The single-row lookups below use the same mapping, so callers read
                    // the stored format through title.
                    item.title = _cursor.getString(formatIndex);
                    item.mimeType = _cursor.getString(resolutionIndex);
                    // completedLength and totalLength are read with getInt, matching the int
                    // values the progress and size updates bind.
                    item.completedLength = _cursor.getInt(completedLengthIndex);
                    item.totalLength = _cursor.getInt(totalLengthIndex);
                    // The fileType column is read into sourceKind.
                    item.sourceKind = _cursor.getInt(fileTypeIndex);
                    item.status = _cursor.getInt(statusIndex);
                    list.add(item);
                }
                break;
            }
        } finally {
            // The cursor is closed before the statement's release call, on both normal and
            // exceptional exit.
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    /**
     * Returns the first matching row, or null when none matches. With a null url the query
     * compares url=NULL, which SQL never treats as true, so a null url always yields null.
     */
    @Override
    public final DownloadInfo getByUrl(String url) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE url=?", 1);
        // A null url is bound through bindNull instead of bindString, so the two cases take different
        // bind calls.
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }

        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = db.query(statement);

        DownloadInfo result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int siteUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            int completedLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "completedLength");
            int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // moveToFirst reads only the first row, so if several rows share the url the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                String rowUrl = _cursor.getString(urlIndex);
                DownloadInfo item = new DownloadInfo(rowUrl);
                item.id = _cursor.getInt(idIndex);
                item.createTime = _cursor.getLong(createTimeIndex);
                item.thumb = _cursor.getString(thumbIndex);
                item.path = _cursor.getString(pathIndex);
                item.name = _cursor.getString(nameIndex);
                item.siteUrl = _cursor.getString(siteUrlIndex);
                item.title = _cursor.getString(formatIndex);
                item.mimeType = _cursor.getString(resolutionIndex);
                item.completedLength = _cursor.getInt(completedLengthIndex);
                item.totalLength = _cursor.getInt(totalLengthIndex);
                item.sourceKind = _cursor.getInt(fileTypeIndex);
                item.status = _cursor.getInt(statusIndex);
                result = item;
            } else {
                // Null, not an empty DownloadInfo, tells the caller that nothing matched.
                result = null;
            }
        } finally {
            _cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Same lookup and row mapping as getByUrl, but keyed on path; a null path likewise finds
     * nothing.
     */
    @Override
    public final DownloadInfo findByPath(String path) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE path=?", 1);
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }

        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = db.query(statement);

        DownloadInfo result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int siteUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            int completedLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "completedLength");
            int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Only the first row is read when more than one row has this path.
            if (_cursor.moveToFirst()) {
                String rowUrl = _cursor.getString(urlIndex);
                DownloadInfo item = new DownloadInfo(rowUrl);
                item.id = _cursor.getInt(idIndex);
                item.createTime = _cursor.getLong(createTimeIndex);
                item.thumb = _cursor.getString(thumbIndex);
                item.path = _cursor.getString(pathIndex);
                item.name = _cursor.getString(nameIndex);
                item.siteUrl = _cursor.getString(siteUrlIndex);
                item.title = _cursor.getString(formatIndex);
                item.mimeType = _cursor.getString(resolutionIndex);
                item.completedLength = _cursor.getInt(completedLengthIndex);
                item.totalLength = _cursor.getInt(totalLengthIndex);
                item.sourceKind = _cursor.getInt(fileTypeIndex);
                item.status = _cursor.getInt(statusIndex);
                result = item;
            } else {
                result = null;
            }
        } finally {
            _cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Lookup by integer id, bound as a long; returns null when no row has that id.
     */
    @Override
    public final DownloadInfo findByTaskId(int id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE id=?", 1);
        statement.bindLong(1, id);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = db.query(statement);

        DownloadInfo result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int siteUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            int completedLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "completedLength");
            int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            if (_cursor.moveToFirst()) {
                String rowUrl = _cursor.getString(urlIndex);
                DownloadInfo item = new DownloadInfo(rowUrl);
                item.id = _cursor.getInt(idIndex);
                item.createTime = _cursor.getLong(createTimeIndex);
                item.thumb = _cursor.getString(thumbIndex);
                item.path = _cursor.getString(pathIndex);
                item.name = _cursor.getString(nameIndex);
                item.siteUrl = _cursor.getString(siteUrlIndex);
                item.title = _cursor.getString(formatIndex);
                item.mimeType = _cursor.getString(resolutionIndex);
                item.completedLength = _cursor.getInt(completedLengthIndex);
                item.totalLength = _cursor.getInt(totalLengthIndex);
                item.sourceKind = _cursor.getInt(fileTypeIndex);
                item.status = _cursor.getInt(statusIndex);
                result = item;
            } else {
                result = null;
            }
        } finally {
            _cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * The query is built once and held by the loader, which the InvalidationTracker reruns each
     * time the DownloadInfo table is written. Observers therefore get a fresh newest-first list of
     * status 1 rows after each change.
     */
    @Override
    public final LiveData getActiveDownloads() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE status==1 ORDER BY createTime DESC", 0);
        // The DAO itself is passed to the loader along with the query it should run.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DownloadInfo"}, new DownloadInfoListLoaderOne(this, _statement));
    }

    /**
     * Same observing setup with no status filter, newest createTime first.
     */
    @Override
    public final LiveData getAllDownloads() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo  ORDER BY createTime DESC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DownloadInfo"}, new DownloadInfoListLoaderTwo(this, _statement));
    }

    /**
     * status is bound once here, so the returned LiveData keeps observing that one status; a
     * different status needs a new call.
     */
    @Override
    public final LiveData getDownloadsByStatus(int status) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE status=? ORDER BY createTime DESC", 1);
        _statement.bindLong(1, status);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DownloadInfo"}, new DownloadInfoListLoaderThree(this, _statement));
    }

    /**
     * Sets the name on the row with the given id. The name binds to parameter 1 and the id to
     * parameter 2, so these indexes must follow the placeholder order of updateNameStatement. A
     * null name is written as SQL NULL.
     */
    @Override
    public final void updateName(int id, String name) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.updateNameStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        if (name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, name);
        }

        stmt.bindLong(2, id);
        // All parameters are bound before db.beginTransaction(), so only the execute runs between
        // it and db.endTransaction().
        db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // db.endTransaction() runs before the statement is handed back, on every exit path.
            db.endTransaction();
            statement.release(stmt);
        }

    }

    /**
     * Binds path first and url second, the reverse of the argument order. A null path stores NULL,
     * while a null url matches no row, so the update then changes nothing.
     */
    @Override
    public final void updatePath(String url, String path) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.updatePathStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        if (path == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, path);
        }

        if (url == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, url);
        }

        db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }

    }

    /**
     * Progress update keyed on id: completedLength, totalLength and id bind to parameters 1, 2 and
     * 3.
     */
    @Override
    public final void updateProgress(int id, int completedLength, int totalLength) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.updateProgressStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, completedLength);
        stmt.bindLong(2, totalLength);
        stmt.bindLong(3, id);
        db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }

    }

    /**
     * Url-keyed overload; unlike the id overload the lengths come first and the key last.
     * updateProgress(512, 1024, "a") sets completedLength 512 and totalLength 1024 on every row
     * whose url is "a"; a null url updates nothing.
     */
    @Override
    public final void updateProgress(int completedLength, int totalLength, String url) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.updateProgressByUrlStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, completedLength);
        stmt.bindLong(2, totalLength);
        if (url == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, url);
        }

        db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }

    }

    /**
     * Binds status and then id. An id with no row makes the update change nothing, and no error is
     * raised because the affected-row count is discarded.
     */
    @Override
    public final void updateStatusById(int id, int status) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.updateStatusByIdStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, status);
        stmt.bindLong(2, id);
        db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }

    }

    /**
     * Url-keyed status update. status binds first and url second, and a null url matches no row.
     */
    @Override
    public final void updateStatus(int status, String url) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.updateStatusByUrlStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, status);
        if (url == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, url);
        }

        db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }

    }

    /**
     * Binds totalLength to parameter 1 and url to parameter 2 of updateLengthStatement; the int
     * total is bound as a long.
     */
    @Override
    public final void updateSizeByKey(int totalLength, String url) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.updateLengthStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, totalLength);
        if (url == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, url);
        }

        db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }

    }
}
