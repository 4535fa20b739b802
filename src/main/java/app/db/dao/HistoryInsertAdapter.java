package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.TimestampedEntry;

// Inserts or replaces rows of HistoryBean.
public final class HistoryInsertAdapter extends OoooOoO.o00OOOO0_2 {
   public HistoryInsertAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String OooO0O0() {
      // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
      return "INSERT OR REPLACE INTO `HistoryBean` (`url`,`title`,`time`,`icon`) VALUES (?,?,?,?)";
   }
   
   // Binds the entry's columns to the statement; null strings are bound as SQL NULL.
   @java.lang.Override()
   public void OooO0Oo(final OooooO0.o0000O0_2 stmt, final java.lang.Object o) {
      // Bind indices follow the column list: value to url, tag to title, timestamp to time, extra
      // to icon.
      final TimestampedEntry value = (TimestampedEntry) o;
      if (value.value == null) {
         stmt.OooO0Oo(1);
      } else {
         stmt.OooO0o0(1, value.value);
      }
      if (value.tag == null) {
         stmt.OooO0Oo(2);
      } else {
         stmt.OooO0o0(2, value.tag);
      }
      stmt.OooO0OO(3, value.timestamp);
      if (value.extra == null) {
         stmt.OooO0Oo(4);
      } else {
         stmt.OooO0o0(4, value.extra);
      }
   }
}
