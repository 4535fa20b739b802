/*
 * Executes a prepared Room query on the DAO's database and converts each row into a DownloadInfo,
 * giving back an ArrayList from call. Because column indexes are resolved by name on every call,
 * the query has to return all thirteen DownloadInfo columns. The loader keeps the query until
 * finalize releases it to Room, so it is not freed when call returns.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.model.DownloadInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DownloadInfoListLoaderTwo implements Callable {

    public final DownloadInfoDao dao;
    public final RoomSQLiteQuery query;
    public DownloadInfoListLoaderTwo(DownloadInfoDao downloadInfoDao, RoomSQLiteQuery sqlQuery) {
        this.dao = downloadInfoDao;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = this.dao.database.query(this.query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for any absent column, so an
            // incomplete query fails here before reading rows.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "siteUrl");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "completedLength");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "totalLength");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "fileType");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // Sized from the row count; an empty cursor produces an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The url column is given to the constructor; all other columns are assigned after
                // it.
                DownloadInfo downloadInfo = new DownloadInfo(cursor.getString(columnIndex2));
                downloadInfo.id = cursor.getInt(columnIndex);
                downloadInfo.createTime = cursor.getLong(columnIndex3);
                downloadInfo.thumb = cursor.getString(columnIndex4);
                downloadInfo.path = cursor.getString(columnIndex5);
                downloadInfo.name = cursor.getString(columnIndex6);
                downloadInfo.siteUrl = cursor.getString(columnIndex7);
                // Mapping is not by name: format goes to title, resolution to mimeType and
                // fileType to sourceKind, the same pairing the insert adapter binds.
                downloadInfo.title = cursor.getString(columnIndex8);
                downloadInfo.mimeType = cursor.getString(columnIndex9);
                // getInt reads both lengths, while InsertDownloadInfoStatement stores them through
                // bindLong.
                downloadInfo.completedLength = cursor.getInt(columnIndex10);
                downloadInfo.totalLength = cursor.getInt(columnIndex11);
                downloadInfo.sourceKind = cursor.getInt(columnIndex12);
                downloadInfo.status = cursor.getInt(columnIndex13);
                arrayList.add(downloadInfo);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when a lookup or read throws partway.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool, only once the garbage collector finalizes this loader.
        this.query.release();
    }

}
