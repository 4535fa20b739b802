package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import dao.SearchBeanDao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.model.LogRecord;

// DAO for the saved searches in the SearchBean table.
public final class SearchDao extends SearchBeanDao {
   public final androidx.room.RoomDatabase database;
   public final SearchInsertionAdapter insertAdapter;
   public final SearchClearStatement clearStatement;
   
   public SearchDao(VideoDatabase __db) {
      super();
      this.database = __db;
      this.insertAdapter = new SearchInsertionAdapter(__db);
      new AtomicBoolean(false);
      this.clearStatement = new SearchClearStatement(__db);
   }
   
   // Inserts the given searches inside one transaction.
   @java.lang.Override()
   public void insert(final LogRecord... o) {
      // The assert runs before the transaction opens; setTransactionSuccessful is reached only if
      // every row was written without throwing.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertAdapter.insert(o);
         database.setTransactionSuccessful();
      } finally {
         // Runs in finally, so the transaction is closed even when the write throws.
         database.endTransaction();
      }
   }
   
   // Deletes every saved search inside one transaction.
   @java.lang.Override()
   public void clearAll() {
      database.assertNotSuspendingTransaction();
      // The statement is taken before the transaction opens and handed back in finally, so it
      // returns even if execution fails.
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearStatement.acquire();
      database.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         clearStatement.release(_stmt);
      }
   }
   
   // Observable list of all searches, newest first.
   @java.lang.Override()
   public androidx.lifecycle.LiveData getAll() {
      // The query has no bind arguments, so the count is 0.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchBean   ORDER BY time DESC", 0);
      return database.getInvalidationTracker().createLiveData(new String[]{"SearchBean"}, new SearchBeanQueryCallable(this, _statement));
   }
}
