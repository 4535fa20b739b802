package app.db.dao;

import base.BaseTask;

import persistence.BaseDatabase;
import persistence.SqlQuery;
import persistence.TrackingLiveData;
import sqlite.SqlStatement;

import app.model.TimestampedEntry;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the HistoryBean table. Each write runs in its own transaction, so a failure
 * partway through a batch leaves no partial changes.
 */
public final class HistoryDaoImpl extends BaseTask {
    public final BaseDatabase database;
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
    public final void deleteAll() {
        BaseDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        HistoryClearStatement historyClearStatement = this.clearStatement;
        // The shared statement is acquired before the transaction and released after it ends, even
        // when the delete throws.
        SqlStatement acquire = historyClearStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Without this mark, endTransaction rolls back, so an exception above discards the
            // whole change.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            historyClearStatement.release(acquire);
        }
    }

    @Override
    public final void insert(TimestampedEntry... entries) {
        BaseDatabase roomDatabase = this.database;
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
        BaseDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(entries);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final TrackingLiveData getAll() {
        // Live data that reruns the query when HistoryBean changes; rows come newest first by
        // time.
        return this.database.invalidationTracker.createLiveData(new String[]{"HistoryBean"}, new HistoryQueryCallable(this, SqlQuery.acquire(0, "SELECT * FROM HistoryBean  ORDER BY time DESC")));
    }
}
