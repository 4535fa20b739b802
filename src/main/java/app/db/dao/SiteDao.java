/*
 * Reads and writes the SiteBean table, mapping its rows to FileRecord. Each write follows one
 * shape: assert no suspending transaction, begin a transaction, run an adapter or shared
 * statement, mark success, then end it in finally, so a throw leaves the transaction unmarked and
 * it rolls back. getAll returns LiveData that reruns its query whenever the invalidation tracker
 * sees SiteBean change. getByUrl instead queries at once on the calling thread.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import dao.SiteBeanDao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.FileRecord;

// DAO for the saved sites in the SiteBean table.
public final class SiteDao extends SiteBeanDao {
   public final androidx.room.RoomDatabase database;
   public final SiteBeanInsert insertAdapter;
   public final SiteDeleteAdapter deleteAdapter;
   public final SiteBeanDelete clearStatement;
   
   public SiteDao(VideoDatabase __db) {
      super();
      this.database = __db;
      this.insertAdapter = new SiteBeanInsert(__db);
      this.deleteAdapter = new SiteDeleteAdapter(__db);
      this.clearStatement = new SiteBeanDelete(__db);
   }
   
   // Inserts the given sites inside one transaction.
   @java.lang.Override()
   public void insert(final FileRecord... o) {
      // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
      // finally always closes the transaction.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertAdapter.insert(o);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }
   
   // Runs the shared site statement inside one transaction.
   @java.lang.Override()
   public void clearBookmarks() {
      database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction opens and released in finally after it
      // ends, so it goes back for reuse even when the update throws.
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
   
   // Deletes the given sites inside one transaction.
   @java.lang.Override()
   public void delete(final FileRecord... o) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // handleMultiple binds and runs the delete once per record, so every record passed is
         // removed by path within this single transaction.
         deleteAdapter.handleMultiple(o);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }
   
   // Observable list of all sites, newest first.
   @java.lang.Override()
   public androidx.lifecycle.LiveData getAll() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SiteBean  ORDER BY time DESC", 0);
      // The LiveData watches only the SiteBean table, so any write to it makes the list query
      // again while the LiveData is observed.
      return database.getInvalidationTracker().createLiveData(new String[]{"SiteBean"}, new SiteBeanQueryCallable(this, _statement));
   }
   
   // Returns the newest site with the given url, or null when there is none.
   @java.lang.Override()
   public FileRecord getByUrl(final String url) {
      // Several rows may share one url; sorting by time descending and taking the first row below
      // returns the newest.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SiteBean WHERE url=? ORDER BY time DESC", 1);
      int _argIndex = 1;
      // A null url binds SQL NULL, and url=NULL is never true in SQL, so a null argument always
      // yields a null result.
      if (url == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, url);
      }
      database.assertNotSuspendingTransaction();
      final android.database.Cursor _cursor = database.query(_statement);
      try {
         // Indexes are looked up by name once; a missing column throws instead of reading the
         // wrong data.
         final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
         final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         final int _cursorIndexOfNetIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "netIcon");
         final FileRecord _result;
         if (_cursor.moveToFirst()) {
            _result = new FileRecord();
            // Columns map to fields by meaning, not by name: url to path, title to name, icon to
            // type, time to timestamp and netIcon to url.
            _result.path = _cursor.getString(_cursorIndexOfUrl);
            _result.name = _cursor.getString(_cursorIndexOfTitle);
            _result.type = _cursor.getInt(_cursorIndexOfIcon);
            _result.timestamp = _cursor.getLong(_cursorIndexOfTime);
            _result.url = _cursor.getString(_cursorIndexOfNetIcon);
          } else {
            _result = null;
         }
         return _result;
      } finally {
         // This runs on both the return and the exception path; release gives the query back for
         // reuse.
         _cursor.close();
         _statement.release();
      }
   }
}
