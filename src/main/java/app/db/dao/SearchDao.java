package app.db.dao;

import base.BaseTask;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.model.LogRecord;

// DAO for the saved searches in the SearchBean table.
public final class SearchDao extends BaseTask {
   public final OoooOoO.o0oOOo_2 database;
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
      // OooO0O0 runs before the transaction opens; OooO is reached only if every row was written
      // without throwing.
      database.OooO0O0();
      database.OooO0OO();
      try {
         insertAdapter.OooO(o);
         database.OooO();
      } finally {
         // Runs in finally, so the transaction is closed even when the write throws.
         database.OooO0o();
      }
   }
   
   // Deletes every saved search inside one transaction.
   @java.lang.Override()
   public void clearAll() {
      database.OooO0O0();
      // The statement is taken before the transaction opens and handed back in finally, so it
      // returns even if execution fails.
      final OooooO0.o0000O0_2 _stmt = clearStatement.OooO00o();
      database.OooO0OO();
      try {
         _stmt.OooO0oO();
         database.OooO();
      } finally {
         database.OooO0o();
         clearStatement.OooO0OO(_stmt);
      }
   }
   
   // Observable list of all searches, newest first.
   @java.lang.Override()
   public OoooOoO.o0O00000_2 getAll() {
      // The query has no bind arguments, so the count is 0.
      final OoooOoO.o0_2 _statement = OoooOoO.o0_2.OooO0OO(0, "SELECT * FROM SearchBean   ORDER BY time DESC");
      return database.OooO0o0.OooO0O0(new String[]{"SearchBean"}, new SearchBeanQueryCallable(this, _statement));
   }
}
