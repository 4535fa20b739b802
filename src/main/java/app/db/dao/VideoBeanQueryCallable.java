/*
 * Runs a prepared VideoBean query and builds one VideoBean per result row. The caller supplies the
 * DAO implementation, whose database runs the query, and the query itself. Column indexes are
 * found by name once, then each row is copied field by field, with 1 and 0 columns turned back
 * into booleans and uri read into thumb. The cursor is closed on both success and failure. The
 * pooled query is released only in finalize, so the same callable can run the query again.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.model.VideoBean;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VideoBeanQueryCallable implements Callable {
    public final VideoDaoImpl videoDao;
    /**
     * The query stays bound and unreleased for the whole life of this object.
     */
    public final RoomSQLiteQuery statement;

    public VideoBeanQueryCallable(VideoDaoImpl videoDaoImpl, RoomSQLiteQuery statement) {
        this.videoDao = videoDaoImpl;
        this.statement = statement;
    }

    // Returns the pooled query once this callable is no longer reachable.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // The DAO's database runs the query, so the callable works on whichever database instance
        // the DAO was built with.
        Cursor cursorQuery = this.videoDao.database.query(this.statement);
        try {
            // Each index is looked up once by name, so the SELECT can list columns in any order;
            // if a column is missing, this throws before any row is read.
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "path");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "size");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createTime");
            int openTimeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "openTime");
            int albumIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "album");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "format");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "resolution");
            int lastPlayPositionIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lastPlayPosition");
            int isPrivateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isPrivate");
            int isCollectIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isCollect");
            int isHistoryIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isHistory");
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fileType");
            int fromWhereIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fromWhere");
            int fromUrlIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fromUrl");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "uri");
            // The list is sized from the row count, and a query with no rows returns an empty
            // list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // The path goes through the constructor and every other field is set afterwards,
                // so fields read here overwrite any defaults the constructor sets.
                VideoBean videoBean = new VideoBean(cursorQuery.getString(pathIndex));
                videoBean.title = cursorQuery.getString(titleIndex);
                videoBean.size = cursorQuery.getLong(sizeIndex);
                videoBean.duration = cursorQuery.getLong(durationIndex);
                videoBean.createTime = cursorQuery.getLong(createTimeIndex);
                videoBean.openTime = cursorQuery.getLong(openTimeIndex);
                videoBean.album = cursorQuery.getString(albumIndex);
                videoBean.format = cursorQuery.getString(formatIndex);
                videoBean.resolution = cursorQuery.getString(resolutionIndex);
                // lastPlayPosition is read with getInt even though it is bound as a long on
                // insert, so a stored value above the int range would not come back intact.
                videoBean.lastPlayPosition = cursorQuery.getInt(lastPlayPositionIndex);
                // Any nonzero value reads as true; for example, the 1 written for a private video
                // gives isPrivate true, and 0 gives false.
                videoBean.isPrivate = cursorQuery.getInt(isPrivateIndex) != 0;
                videoBean.isCollect = cursorQuery.getInt(isCollectIndex) != 0;
                videoBean.isHistory = cursorQuery.getInt(isHistoryIndex) != 0;
                videoBean.fileType = cursorQuery.getInt(fileTypeIndex);
                videoBean.fromWhere = cursorQuery.getInt(fromWhereIndex);
                videoBean.fromUrl = cursorQuery.getString(fromUrlIndex);
                // The uri column fills thumb, the reverse of how the insert adapter stores it.
                videoBean.thumb = cursorQuery.getString(uriIndex);
                arrayList.add(videoBean);
            }
            cursorQuery.close();
            return arrayList;
        } catch (Throwable throwable) {
            // Closing the cursor before rethrowing keeps it from staying open when a column lookup
            // or row read fails.
            cursorQuery.close();
            throw throwable;
        }
    }
}
