/*
 * Writes VideoBean objects into the VideoBean table with INSERT OR REPLACE, so a conflicting row
 * is overwritten rather than rejected. The insertion base class compiles createQuery once and
 * calls bind for each video. bind fills the seventeen placeholders strictly in the column order of
 * that query, so adding or moving a column means changing the query and the indexes together.
 */
package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.VideoBean;

// Inserts or replaces rows of VideoBean.
public final class VideoInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public VideoInsertAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      return "INSERT OR REPLACE INTO `VideoBean` (`path`,`title`,`size`,`duration`,`createTime`,`openTime`,`album`,`format`,`resolution`,`lastPlayPosition`,`isPrivate`,`isCollect`,`isHistory`,`fileType`,`fromWhere`,`fromUrl`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
   
   // Binds the video's columns; null strings become SQL NULL, booleans become 0 or 1.
   @java.lang.Override()
   public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final java.lang.Object o) {
      final VideoBean value = (VideoBean) o;
      if (value.path == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.path);
      }
      if (value.title == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.title);
      }
      // Numeric fields are bound directly as longs, so size, duration, both times, play position,
      // file type and origin are never NULL in a written row.
      stmt.bindLong(3, value.size);
      stmt.bindLong(4, value.duration);
      stmt.bindLong(5, value.createTime);
      stmt.bindLong(6, value.openTime);
      if (value.album == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindString(7, value.album);
      }
      if (value.format == null) {
         stmt.bindNull(8);
      } else {
         stmt.bindString(8, value.format);
      }
      if (value.resolution == null) {
         stmt.bindNull(9);
      } else {
         stmt.bindString(9, value.resolution);
      }
      stmt.bindLong(10, value.lastPlayPosition);
      // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the list
      // readers turn any nonzero value back into true.
      final int _tmp;
      _tmp = value.isPrivate ? 1 : 0;
      stmt.bindLong(11, _tmp);
      final int _tmp_1;
      _tmp_1 = value.isCollect ? 1 : 0;
      stmt.bindLong(12, _tmp_1);
      final int _tmp_2;
      _tmp_2 = value.isHistory ? 1 : 0;
      stmt.bindLong(13, _tmp_2);
      stmt.bindLong(14, value.fileType);
      stmt.bindLong(15, value.fromWhere);
      if (value.fromUrl == null) {
         stmt.bindNull(16);
      } else {
         stmt.bindString(16, value.fromUrl);
      }
      // The thumb field is stored in the uri column, the seventeenth placeholder; the list readers
      // load it back from uri into thumb.
      if (value.thumb == null) {
         stmt.bindNull(17);
      } else {
         stmt.bindString(17, value.thumb);
      }
   }
}
