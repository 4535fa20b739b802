/*
 * Writes TimestampedEntry objects into the HistoryBean table with INSERT OR REPLACE, so an insert
 * that conflicts with an existing row replaces it instead of failing. The insertion base class
 * compiles createQuery once and calls bind for each entry: value goes to url, tag to title,
 * timestamp to time and extra to icon.
 */
package app.db.dao;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import app.model.TimestampedEntry;

// Inserts or replaces rows of HistoryBean.
public final class HistoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public HistoryInsertAdapter(final VideoDatabase __db) {
      super(__db);
   }
   
   @java.lang.Override()
   public java.lang.String createQuery() {
      return "INSERT OR REPLACE INTO `HistoryBean` (`url`,`title`,`time`,`icon`) VALUES (?,?,?,?)";
   }
   
   // Binds the entry's columns to the statement; null strings are bound as SQL NULL.
   @java.lang.Override()
   public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final java.lang.Object o) {
      final TimestampedEntry value = (TimestampedEntry) o;
      if (value.value == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.value);
      }
      if (value.tag == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.tag);
      }
      // The timestamp is a primitive bound as a long, so the time column of a written row is never
      // NULL.
      stmt.bindLong(3, value.timestamp);
      if (value.extra == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.extra);
      }
   }
}
