package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

// Statement that deletes a video by its path.
public final class VideoPathDeleteStatement extends androidx.room.SharedSQLiteStatement {
   public VideoPathDeleteStatement(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      // SQLite table names ignore case, so lowercase videobean still targets VideoBean.
      return "DELETE FROM videobean WHERE path=?";
   }
}
