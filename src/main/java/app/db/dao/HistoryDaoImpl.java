/*
 * Implements the history data access on a Room database, with adapters and a clear statement built
 * once in the constructor and reused. Inserts and deletes of TimestampedEntry rows each run inside
 * their own transaction through those adapters. The clear method runs the shared DELETE statement.
 * Reads return LiveData that reruns a newest-first query whenever the HistoryBean table is
 * invalidated. Each write first asserts it is not inside a suspending transaction, then begins a
 * transaction and ends it in finally.
 */
package app.db.dao;

import dao.HistoryDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TimestampedEntry;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HistoryDaoImpl extends HistoryDao {
    public final RoomDatabase database;
    public final HistoryInsertAdapter insertionAdapter;
    public final HistoryDeletionAdapter deletionAdapter;
    public final HistoryClearStatement clearStatement;

    public HistoryDaoImpl(VideoDatabase videoDatabase) {
        this.database = videoDatabase;
        this.insertionAdapter = new HistoryInsertAdapter(videoDatabase);
        new AtomicBoolean(false);
        this.deletionAdapter = new HistoryDeletionAdapter(videoDatabase);
        this.clearStatement = new HistoryClearStatement(videoDatabase);
    }

    @Override
    public final void clearHistory() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        HistoryClearStatement historyClearStatement = this.clearStatement;
        // The statement is taken from the shared pool before the transaction and handed back in
        // finally, so it returns for reuse even when the delete throws.
        SupportSQLiteStatement acquire = historyClearStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Only reached when the work did not throw; without this mark, endTransaction rolls
            // back the change.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            historyClearStatement.release(acquire);
        }
    }

    @Override
    public final void insert(TimestampedEntry... entries) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(entries);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void delete(TimestampedEntry... entries) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Every entry is deleted inside this one transaction, so a failure part way through
            // rolls back the earlier deletes as well.
            this.deletionAdapter.handleMultiple(entries);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final LiveData getSiteHistory() {
        // The table name tells the invalidation tracker which table's changes should rerun the
        // query, and the callable takes ownership of the acquired query with its zero bind
        // arguments.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HistoryBean"}, new HistoryQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM HistoryBean  ORDER BY time DESC", 0)));
    }
}
