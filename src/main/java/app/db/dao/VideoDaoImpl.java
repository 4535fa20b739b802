/*
 * Stores, deletes and queries video records in the videobean table of a Room database. Writes go
 * through statement helpers that the constructor builds once, and each write runs inside a
 * beginTransaction/endTransaction pair that is marked successful only after the write returns. The
 * synchronous reads run a query, copy the seventeen columns of each row into a VideoBean, then
 * close the cursor and release the query in a finally block. Four list methods instead return
 * LiveData from the invalidation tracker. That query runs again whenever Room reports a change to
 * videobean.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import dao.BaseTask;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;

import app.model.VideoBean;

public final class VideoDaoImpl extends BaseTask {
    /**
     * Held as the generic RoomDatabase even though the constructor receives a VideoDatabase,
     * because only the common Room API (transactions, query, invalidation tracker) is used below.
     */
    public final RoomDatabase database;
    public final VideoBeanInsert videoBeanInsert;
    public final VideoInsertAdapter videoInsertAdapter;
    public final VideoDeleteAdapter videoDeleteAdapter;
    public final UpdatePrivateOpenTime privateOpenTimeUpdate;
    public final UpdateCollectOpenTime collectOpenTimeUpdate;
    public final VideoOpenUpdateStatement openUpdateStatement;
    public final VideoPathDeleteStatement pathDeleteStatement;
    public final VideoTitleUpdateStatement titleUpdateStatement;

    /**
     * Each helper is built once, against the same database, and kept in a final field. The update
     * and delete methods later borrow a compiled statement from a helper with acquire() and hand
     * it back with release(), instead of building a new statement on every call.
     */
    public VideoDaoImpl(VideoDatabase videoDatabase) {
        this.database = videoDatabase;
        this.videoBeanInsert = new VideoBeanInsert(videoDatabase);
        this.videoInsertAdapter = new VideoInsertAdapter(videoDatabase);
        this.videoDeleteAdapter = new VideoDeleteAdapter(videoDatabase);
        this.privateOpenTimeUpdate = new UpdatePrivateOpenTime(videoDatabase);
        this.collectOpenTimeUpdate = new UpdateCollectOpenTime(videoDatabase);
        this.openUpdateStatement = new VideoOpenUpdateStatement(videoDatabase);
        this.pathDeleteStatement = new VideoPathDeleteStatement(videoDatabase);
        this.titleUpdateStatement = new VideoTitleUpdateStatement(videoDatabase);
    }

    @Override
    public final void insert(VideoBean videoBean) {
        // The assert runs before beginTransaction, which runs outside the try. The finally block
        // therefore only runs once beginTransaction has returned.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.videoInsertAdapter.insert(videoBean);
            // setTransactionSuccessful() is reached only if the write returns without throwing.
            // endTransaction() in the finally block runs on both paths.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole list is written inside one transaction. If any element makes the helper throw,
     * setTransactionSuccessful() is skipped, and endTransaction() rolls back every row of the
     * batch, including rows written earlier in the list.
     */
    @Override
    public final void insert(ArrayList<VideoBean> videoBeans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.videoBeanInsert.insert(videoBeans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same helper as the single-object insert, while insert(ArrayList) uses
     * videoBeanInsert. Any difference in behaviour between these two list methods comes from the
     * helper that each one calls.
     */
    @Override
    public final void saveAll(ArrayList<VideoBean> videoBeans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.videoInsertAdapter.insert(videoBeans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The statement is borrowed from pathDeleteStatement, so one compiled statement serves
     * repeated calls.
     */
    @Override
    public final void deleteByPath(String str) {
        this.database.assertNotSuspendingTransaction();
        // Arguments are bound before beginTransaction, so the try covers only the execute.
        SupportSQLiteStatement acquire = this.pathDeleteStatement.acquire();
        // A null path goes through bindNull instead of the string binding call.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is handed back after endTransaction(), on the failure path too. Skipping this
            // would leave the helper's statement acquired.
            this.pathDeleteStatement.release(acquire);
        }
    }

    /**
     * Both delete overloads pass their input to the same handleMultiple call inside one
     * transaction. A failure partway through therefore leaves no row of the batch deleted.
     */
    @Override
    public final void delete(VideoBean... videoBeanArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.videoDeleteAdapter.handleMultiple(videoBeanArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(ArrayList<VideoBean> videoBeans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.videoDeleteAdapter.handleMultiple(videoBeans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns collected, non-private rows, most recently opened first; rows with isCollect=1 and
     * isPrivate=1 are excluded.
     */
    @Override
    public final LiveData getVideoList() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videobean WHERE isCollect=1 AND isPrivate=0 ORDER BY openTime DESC", 0);
        // The query is acquired here but not released in this method; it is passed to the callable
        // object. Because the tracker watches "videobean", any Room write to that table, including
        // those made by this class's methods, causes the LiveData to run the callable again.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"videobean"}, new VideoListQueryC(this, acquire));
    }

    @Override
    public final ArrayList<VideoBean> getAll() {
        // The query takes no bind arguments (count 0), so the full table is read with no filter or
        // ordering.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videobean", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // Each column index is looked up once before the loop. If any of the seventeen names
            // is missing from the result, getColumnIndexOrThrow throws before any row is read, and
            // the finally block still closes the cursor.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "openTime");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "album");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "format");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "resolution");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayPosition");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "isPrivate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "isCollect");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "isHistory");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "fileType");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "fromWhere");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "fromUrl");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "uri");
            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            ArrayList<VideoBean> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The path column is the only value passed to the constructor; every other field
                // is assigned afterwards.
                VideoBean videoBean = new VideoBean(query.getString(columnIndex));
                videoBean.title = query.getString(columnIndex2);
                videoBean.size = query.getLong(columnIndex3);
                videoBean.duration = query.getLong(columnIndex4);
                videoBean.createTime = query.getLong(columnIndex5);
                videoBean.openTime = query.getLong(columnIndex6);
                videoBean.album = query.getString(columnIndex7);
                videoBean.format = query.getString(columnIndex8);
                videoBean.resolution = query.getString(columnIndex9);
                videoBean.lastPlayPosition = query.getInt(columnIndex10);
                boolean z = false;
                // The flags are stored as integers, and any nonzero value becomes true. For
                // example, 1 or 2 gives true, and 0 gives false.
                videoBean.isPrivate = query.getInt(columnIndex11) != 0;
                videoBean.isCollect = query.getInt(columnIndex12) != 0;
                videoBean.isHistory = query.getInt(columnIndex13) != 0 ? true : z;
                videoBean.fileType = query.getInt(columnIndex14);
                videoBean.fromWhere = query.getInt(columnIndex15);
                videoBean.fromUrl = query.getString(columnIndex16);
                // The column named "uri" is read into the thumb field, not into a field of the
                // same name.
                videoBean.thumb = query.getString(columnIndex17);
                arrayList.add(videoBean);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, whether the loop returned
            // normally or threw.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns rows with isHistory=1 that are not private, newest openTime first, through a
     * LiveData that re-queries on table changes.
     */
    @Override
    public final LiveData getHistoryVideos() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videobean WHERE isHistory=1 AND isPrivate=0 ORDER BY openTime DESC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"videobean"}, new VideoListQueryA(this, acquire));
    }

    /**
     * Returns only the private rows, newest openTime first. This is the only list query that does
     * not exclude isPrivate=1.
     */
    @Override
    public final LiveData getPrivateVideos() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videobean WHERE isPrivate=1 ORDER BY openTime DESC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"videobean"}, new VideoBeanQueryCallable(this, acquire));
    }

    /**
     * The argument is bound unchanged as the LIKE pattern; no wildcards are added here. A caller
     * passing "cat" matches only titles equal to "cat", ignoring ASCII case. Passing "%cat%" also
     * matches "my cat clip". Results exclude private rows and are ordered by createTime, not
     * openTime.
     */
    @Override
    public final ArrayList<VideoBean> queryByKeyword(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videobean WHERE isPrivate=0 AND title LIKE? ORDER BY createTime DESC", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Binding happens first, and the suspending-transaction check runs just before the query
        // touches the database.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "openTime");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "album");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "format");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "resolution");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayPosition");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "isPrivate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "isCollect");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "isHistory");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "fileType");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "fromWhere");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "fromUrl");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "uri");
            ArrayList<VideoBean> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                VideoBean videoBean = new VideoBean(query.getString(columnIndex));
                videoBean.title = query.getString(columnIndex2);
                videoBean.size = query.getLong(columnIndex3);
                videoBean.duration = query.getLong(columnIndex4);
                videoBean.createTime = query.getLong(columnIndex5);
                videoBean.openTime = query.getLong(columnIndex6);
                videoBean.album = query.getString(columnIndex7);
                videoBean.format = query.getString(columnIndex8);
                videoBean.resolution = query.getString(columnIndex9);
                videoBean.lastPlayPosition = query.getInt(columnIndex10);
                boolean z = false;
                videoBean.isPrivate = query.getInt(columnIndex11) != 0;
                videoBean.isCollect = query.getInt(columnIndex12) != 0;
                videoBean.isHistory = query.getInt(columnIndex13) != 0 ? true : z;
                videoBean.fileType = query.getInt(columnIndex14);
                videoBean.fromWhere = query.getInt(columnIndex15);
                videoBean.fromUrl = query.getString(columnIndex16);
                videoBean.thumb = query.getString(columnIndex17);
                arrayList.add(videoBean);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns every non-private row, newest createTime first, whatever its collect or history
     * flags.
     */
    @Override
    public final LiveData getFolders() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videobean WHERE isPrivate=0 ORDER BY createTime DESC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"videobean"}, new VideoListQueryB(this, acquire));
    }

    /**
     * Looks up a single row by exact path match. A null argument is bound as SQL NULL, and
     * path=NULL is never true in SQLite, so a null path returns null.
     */
    @Override
    public final VideoBean getByTaskKey(String str) {
        VideoBean videoBean;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videobean WHERE path=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "openTime");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "album");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "format");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "resolution");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayPosition");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "isPrivate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "isCollect");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "isHistory");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "fileType");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "fromWhere");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "fromUrl");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "uri");
            // Only the first row is read. Further matching rows are ignored, and an empty result
            // returns null instead of throwing.
            if (query.moveToFirst()) {
                videoBean = new VideoBean(query.getString(columnIndex));
                videoBean.title = query.getString(columnIndex2);
                videoBean.size = query.getLong(columnIndex3);
                videoBean.duration = query.getLong(columnIndex4);
                videoBean.createTime = query.getLong(columnIndex5);
                videoBean.openTime = query.getLong(columnIndex6);
                videoBean.album = query.getString(columnIndex7);
                videoBean.format = query.getString(columnIndex8);
                videoBean.resolution = query.getString(columnIndex9);
                videoBean.lastPlayPosition = query.getInt(columnIndex10);
                videoBean.isPrivate = query.getInt(columnIndex11) != 0;
                videoBean.isCollect = query.getInt(columnIndex12) != 0;
                videoBean.isHistory = query.getInt(columnIndex13) != 0;
                videoBean.fileType = query.getInt(columnIndex14);
                videoBean.fromWhere = query.getInt(columnIndex15);
                videoBean.fromUrl = query.getString(columnIndex16);
                videoBean.thumb = query.getString(columnIndex17);
            } else {
                videoBean = null;
            }
            return videoBean;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The update runs inside its own transaction, and the borrowed statement is released in the
     * finally block even if executeUpdateDelete throws.
     */
    @Override
    public final void updateCollect(long j, String str, boolean z) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.collectOpenTimeUpdate.acquire();
        // The boolean is bound as 1 or 0 at position 1, the time at position 2, and the path at
        // position 3. Callers pass milliseconds; openTime is kept in seconds, as the inserted rows
        // and createTime have it, so that ORDER BY openTime compares one unit.
        acquire.bindLong(1, z ? 1 : 0);
        acquire.bindLong(2, j / 1000);
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.collectOpenTimeUpdate.release(acquire);
        }
    }

    /**
     * Binds four positions: the time divided by 1000, the int argument, and then the same path
     * string at both 3 and 4.
     */
    @Override
    public final void saveHistory(int i, String str, long j) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.openUpdateStatement.acquire();
        // Integer division truncates. For example, j = 5999 binds 5, and any j below 1000 binds 0.
        acquire.bindLong(1, j / 1000);
        // The int is widened to long because the statement binds integers only through bindLong.
        acquire.bindLong(2, (long) i);
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        // The same null check is repeated so that position 4 receives exactly what position 3
        // received.
        if (str == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.openUpdateStatement.release(acquire);
        }
    }

    /**
     * The update runs in its own transaction, and the statement borrowed from
     * privateOpenTimeUpdate is released in the finally block.
     */
    @Override
    public final void updateVisibility(long j, String str, boolean z) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.privateOpenTimeUpdate.acquire();
        // The binding order is the same as in updateCollect: flag, time, then path. Only
        // the statement helper differs.
        acquire.bindLong(1, z ? 1 : 0);
        acquire.bindLong(2, j / 1000);
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.privateOpenTimeUpdate.release(acquire);
        }
    }

    /**
     * The arguments are bound in reverse order: the second parameter goes to position 1 and the
     * first to position 2. Swapping them at a call site changes which value is written and which
     * one selects the row.
     */
    @Override
    public final void updateTitle(String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.titleUpdateStatement.acquire();
        // Each parameter goes through its own null check, so either one can be bound as SQL NULL
        // independently.
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.titleUpdateStatement.release(acquire);
        }
    }
}
