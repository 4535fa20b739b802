/*
 * Holds the shared UPDATE that sets a video's title; parameter one is the new title and parameter
 * two the path to match.
 */
package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

// Statement that renames a video.
public final class VideoTitleUpdateStatement extends androidx.room.SharedSQLiteStatement {
   public VideoTitleUpdateStatement(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      return "Update videoBean SET title=? WHERE path=?";
   }
}
