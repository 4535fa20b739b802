package app.db.dao;

import base.BaseTask;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.FileRecord;

// DAO for the saved sites in the SiteBean table.
public final class SiteDao extends BaseTask {
   public final OoooOoO.o0oOOo_2 database;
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
   public void insertSites(final FileRecord... o) {
      // OooO is reached only if the insert did not throw; OooO0o in finally always closes the
      // transaction.
      database.OooO0O0();
      database.OooO0OO();
      try {
         insertAdapter.OooO(o);
         database.OooO();
      } finally {
         database.OooO0o();
      }
   }
   
   // Runs the shared site statement inside one transaction.
   @java.lang.Override()
   public void clearSites() {
      database.OooO0O0();
      // Taken before the transaction and returned in finally, even if execution fails.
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
   
   // Deletes the given sites inside one transaction.
   @java.lang.Override()
   public void delete(final FileRecord... o) {
      database.OooO0O0();
      database.OooO0OO();
      try {
         // Each record is matched on its path alone, as SiteDeleteAdapter binds.
         deleteAdapter.OooO0o(o);
         database.OooO();
      } finally {
         database.OooO0o();
      }
   }
   
   // Observable list of all sites, newest first.
   @java.lang.Override()
   public OoooOoO.o0O00000_2 getAll() {
      final OoooOoO.o0_2 _statement = OoooOoO.o0_2.OooO0OO(0, "SELECT * FROM SiteBean  ORDER BY time DESC");
      return database.OooO0o0.OooO0O0(new String[]{"SiteBean"}, new SiteBeanQueryCallable(this, _statement));
   }
   
   // Returns the newest site with the given url, or null when there is none.
   @java.lang.Override()
   public FileRecord getByUrl(final String url) {
      // One bind argument. A null url binds NULL, and url=NULL matches no row, so the result is
      // null.
      final OoooOoO.o0_2 _statement = OoooOoO.o0_2.OooO0OO(1, "SELECT * FROM SiteBean WHERE url=? ORDER BY time DESC");
      int _argIndex = 1;
      if (url == null) {
         _statement.OooO0o0(_argIndex);
      } else {
         _statement.OooO0oO(_argIndex, url);
      }
      database.OooO0O0();
      final android.database.Cursor _cursor = database.OooO0oo(_statement);
      try {
         final int _cursorIndexOfUrl = OooOO0o.OooOo00_2.OooOOO0(_cursor, "url");
         final int _cursorIndexOfTitle = OooOO0o.OooOo00_2.OooOOO0(_cursor, "title");
         final int _cursorIndexOfIcon = OooOO0o.OooOo00_2.OooOOO0(_cursor, "icon");
         final int _cursorIndexOfTime = OooOO0o.OooOo00_2.OooOOO0(_cursor, "time");
         final int _cursorIndexOfNetIcon = OooOO0o.OooOo00_2.OooOOO0(_cursor, "netIcon");
         final FileRecord _result;
         // Only the first row is read; with ORDER BY time DESC that is the newest match. No row
         // gives null.
         if (_cursor.moveToFirst()) {
            _result = new FileRecord();
            // Columns map to differently named fields: url to path, title to name, icon to type,
            // netIcon to url.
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
         // The cursor is closed and the statement released even when reading a row throws.
         _cursor.close();
         _statement.OooOO0();
      }
   }
}
