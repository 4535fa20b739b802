package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.FileRecord;

// Deletes rows of SiteBean by their url.
public final class SiteDeleteAdapter extends OoooOoO.o00OOOO0_2 {
   public SiteDeleteAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String OooO0O0() {
      return "DELETE FROM `SiteBean` WHERE `url` = ?";
   }
   
   @java.lang.Override()
   public void OooO0Oo(final OooooO0.o0000O0_2 stmt, final java.lang.Object o) {
      // Only path is bound, to the url column; a null path binds NULL, and = NULL never matches,
      // so nothing is deleted.
      final FileRecord value = (FileRecord) o;
      if (value.path == null) {
         stmt.OooO0Oo(1);
      } else {
         stmt.OooO0o0(1, value.path);
      }
   }
}
