package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

// Statement that records a video as opened, with its open time and play position.
public final class VideoOpenUpdateStatement extends androidx.room.SharedSQLiteStatement {
   public VideoOpenUpdateStatement(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      // Binds openTime, lastPlayPosition, then path and uri; a row matching either is updated and
      // flagged as history.
      return "Update videoBean SET openTime=? , isHistory=1,lastPlayPosition=? WHERE path=? or uri=?";
   }
}
