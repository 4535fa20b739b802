/*
 * Supplies the DELETE that removes videos by path: the deletion base class compiles createQuery
 * once and calls bind for each VideoBean, binding its path to the single placeholder. A null path
 * binds SQL NULL, so that video deletes nothing.
 */
package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.VideoBean;

// Deletes rows of VideoBean by their path.
public final class VideoDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
   public VideoDeleteAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      return "DELETE FROM `VideoBean` WHERE `path` = ?";
   }
   
   @java.lang.Override()
   public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final java.lang.Object o) {
      final VideoBean value = (VideoBean) o;
      if (value.path == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.path);
      }
   }
}
