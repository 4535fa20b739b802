package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.VideoBean;

// Inserts or replaces rows of VideoBean.
public final class VideoInsertAdapter extends OoooOoO.o00OOOO0_2 {
   public VideoInsertAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String OooO0O0() {
      // Seventeen placeholders, bound in this order below; a new column needs both a placeholder
      // and a bind at the matching index.
      return "INSERT OR REPLACE INTO `VideoBean` (`path`,`title`,`size`,`duration`,`createTime`,`openTime`,`album`,`format`,`resolution`,`lastPlayPosition`,`isPrivate`,`isCollect`,`isHistory`,`fileType`,`fromWhere`,`fromUrl`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
   
   // Binds the video's columns; null strings become SQL NULL, booleans become 0 or 1.
   @java.lang.Override()
   public void OooO0Oo(final OooooO0.o0000O0_2 stmt, final java.lang.Object o) {
      // Null strings bind as NULL; numbers bind directly, with size, duration, createTime and
      // openTime at indices 3 to 6.
      final VideoBean value = (VideoBean) o;
      if (value.path == null) {
         stmt.OooO0Oo(1);
      } else {
         stmt.OooO0o0(1, value.path);
      }
      if (value.title == null) {
         stmt.OooO0Oo(2);
      } else {
         stmt.OooO0o0(2, value.title);
      }
      stmt.OooO0OO(3, value.size);
      stmt.OooO0OO(4, value.duration);
      stmt.OooO0OO(5, value.createTime);
      stmt.OooO0OO(6, value.openTime);
      if (value.album == null) {
         stmt.OooO0Oo(7);
      } else {
         stmt.OooO0o0(7, value.album);
      }
      if (value.format == null) {
         stmt.OooO0Oo(8);
      } else {
         stmt.OooO0o0(8, value.format);
      }
      if (value.resolution == null) {
         stmt.OooO0Oo(9);
      } else {
         stmt.OooO0o0(9, value.resolution);
      }
      stmt.OooO0OO(10, value.lastPlayPosition);
      final int _tmp;
      // Booleans are stored as 1 or 0; the list queries read any non-zero value as true.
      _tmp = value.isPrivate ? 1 : 0;
      stmt.OooO0OO(11, _tmp);
      final int _tmp_1;
      _tmp_1 = value.isCollect ? 1 : 0;
      stmt.OooO0OO(12, _tmp_1);
      final int _tmp_2;
      _tmp_2 = value.isHistory ? 1 : 0;
      stmt.OooO0OO(13, _tmp_2);
      stmt.OooO0OO(14, value.fileType);
      stmt.OooO0OO(15, value.fromWhere);
      if (value.fromUrl == null) {
         stmt.OooO0Oo(16);
      } else {
         stmt.OooO0o0(16, value.fromUrl);
      }
      if (value.thumb == null) {
         // thumb is written into the uri column, which the list queries read back into thumb.
         stmt.OooO0Oo(17);
      } else {
         stmt.OooO0o0(17, value.thumb);
      }
   }
}
