package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

// Statement that stores the total length of a download.
public final class DownloadLengthUpdateStatement extends androidx.room.SharedSQLiteStatement {
   public DownloadLengthUpdateStatement(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      // Binds totalLength first, then url; with no matching url nothing changes.
      return "Update DownloadInfo SET totalLength=? WHERE url=?";
   }
}
