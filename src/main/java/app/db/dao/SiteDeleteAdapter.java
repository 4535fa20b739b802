/*
 * Supplies the DELETE used to remove sites: the deletion base class compiles createQuery once and
 * calls bind for each FileRecord, putting its path into the url placeholder. A null path binds SQL
 * NULL, which matches no row.
 */
package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.FileRecord;

// Deletes rows of SiteBean by their url.
public final class SiteDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
   public SiteDeleteAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      return "DELETE FROM `SiteBean` WHERE `url` = ?";
   }
   
   @java.lang.Override()
   public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final java.lang.Object o) {
      final FileRecord value = (FileRecord) o;
      if (value.path == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.path);
      }
   }
}
