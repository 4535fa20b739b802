/*
 * Turns a query over VideoBean rows into a list of VideoBean objects each time call runs. call
 * runs the stored statement on the database of the given VideoDaoImpl, resolves every column index
 * by name, then walks the cursor and builds one VideoBean per row in cursor order. The statement
 * is not released after call, so call can run again with the same query; it is released only in
 * finalize.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.VideoBean;

// Reads every row of the query's cursor into a list of videos.
public final class VideoListQueryA implements Callable<List<? extends VideoBean>> {
   /**
    * Query with its arguments already bound by the creator; it is kept across calls and released
    * only when this object is finalized.
    */
   public final RoomSQLiteQuery statement;
   
   public final VideoDaoImpl dao;
   
   public VideoListQueryA(VideoDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }
   
   @Override
   public List<? extends VideoBean> call() throws Exception {
      final Cursor _cursor = dao.database.query(statement);
      try {
         // Resolving indexes by name once, before the loop, lets the query return columns in any
         // order; a missing column throws before any row is read.
         final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
         final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
         final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
         final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
         final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
         final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
         final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
         final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
         final int _cursorIndexOfLastPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayPosition");
         final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
         final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
         final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
         final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
         final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWhere");
         final int _cursorIndexOfFromUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUrl");
         // thumb is read from the uri column, matching how VideoInsertAdapter writes it.
         final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
         // getCount sizes the list up front; a query with no rows gives an empty list, never null.
         final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
         // The cursor starts before the first row, so moveToNext visits each row exactly once.
         while(_cursor.moveToNext()) {
           final VideoBean _item;
           final String _tmpPath;
           _tmpPath = _cursor.getString(_cursorIndexOfPath);
           _item = new VideoBean(_tmpPath);
           _item.title = _cursor.getString(_cursorIndexOfTitle);
           _item.size = _cursor.getLong(_cursorIndexOfSize);
           _item.duration = _cursor.getLong(_cursorIndexOfDuration);
           _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
           _item.openTime = _cursor.getLong(_cursorIndexOfOpenTime);
           _item.album = _cursor.getString(_cursorIndexOfAlbum);
           _item.format = _cursor.getString(_cursorIndexOfFormat);
           _item.resolution = _cursor.getString(_cursorIndexOfResolution);
           _item.lastPlayPosition = _cursor.getInt(_cursorIndexOfLastPlayPosition);
           final boolean _tmpIsPrivate;
           // Any nonzero stored value reads as true, so a flag written as 1 comes back true and 0
           // comes back false.
           _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate) != 0;
           _item.isPrivate = _tmpIsPrivate;
           final boolean _tmpIsCollect;
           _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect) != 0;
           _item.isCollect = _tmpIsCollect;
           final boolean _tmpIsHistory;
           _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory) != 0;
           _item.isHistory = _tmpIsHistory;
           _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
           _item.fromWhere = _cursor.getInt(_cursorIndexOfFromWhere);
           _item.fromUrl = _cursor.getString(_cursorIndexOfFromUrl);
           _item.thumb = _cursor.getString(_cursorIndexOfThumb);
           _result.add(_item);
         }
         return _result;
      } finally {
         // Closing in finally frees the cursor whether mapping returns or throws; the query itself
         // stays acquired for later calls.
         _cursor.close();
      }
    }
    
    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
      // finalize runs only when the garbage collector reclaims this object, so the query stays
      // held while the callable is reachable.
      statement.release();
    }
  }
