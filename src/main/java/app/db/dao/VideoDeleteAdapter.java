package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.VideoBean;

// Deletes rows of VideoBean by their path.
public final class VideoDeleteAdapter extends OoooOoO.o00OOOO0_2 {
   public VideoDeleteAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String OooO0O0() {
      return "DELETE FROM `VideoBean` WHERE `path` = ?";
   }
   
   @java.lang.Override()
   public void OooO0Oo(final OooooO0.o0000O0_2 stmt, final java.lang.Object o) {
      // Only path is bound; a null path binds NULL and deletes nothing, since = NULL never
      // matches.
      final VideoBean value = (VideoBean) o;
      if (value.path == null) {
         stmt.OooO0Oo(1);
      } else {
         stmt.OooO0o0(1, value.path);
      }
   }
}
