/*
 * Holds the shared DELETE that empties SearchBean; the statement base class compiles it once from
 * createQuery and hands it out through acquire and release.
 */
package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

// Statement that removes all rows of SearchBean.
public final class SearchClearStatement extends androidx.room.SharedSQLiteStatement {
   public SearchClearStatement(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      return "DELETE  FROM SearchBean";
   }
}
