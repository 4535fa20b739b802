/*
 * Room insertion adapter for DownloadInfo: createQuery gives a thirteen-column INSERT and bind
 * copies one entity's fields into the placeholders in column order. With OR IGNORE, a row that
 * violates a constraint, such as a duplicate key, is skipped silently and the stored row stays
 * unchanged instead of failing or being replaced.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DownloadInfo;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class InsertDownloadInfoStatement extends EntityInsertionAdapter {
    public InsertDownloadInfoStatement(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DownloadInfo` (`id`,`url`,`createTime`,`thumb`,`path`,`name`,`siteUrl`,`format`,`resolution`,`completedLength`,`totalLength`,`fileType`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        // The id is bound explicitly like every other column, so the caller's id value is what
        // gets stored.
        statement.bindLong(1, downloadInfo.id);
        String str = downloadInfo.url;
        // Each string field is bound as SQL NULL when null, because bindString does not accept a
        // null value.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, downloadInfo.createTime);
        String str2 = downloadInfo.thumb;
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
        String str3 = downloadInfo.path;
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str3);
        }
        String str4 = downloadInfo.name;
        if (str4 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str4);
        }
        String str5 = downloadInfo.siteUrl;
        if (str5 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str5);
        }
        // title is written to the format column and mimeType to the resolution column, the pairing
        // the list loaders use to read them back.
        String str6 = downloadInfo.title;
        if (str6 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str6);
        }
        String str7 = downloadInfo.mimeType;
        if (str7 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str7);
        }
        // The two lengths are bound as longs; the list loaders read them back with getInt.
        statement.bindLong(10, downloadInfo.completedLength);
        statement.bindLong(11, downloadInfo.totalLength);
        // sourceKind is stored in the fileType column.
        statement.bindLong(12, downloadInfo.sourceKind);
        statement.bindLong(13, downloadInfo.status);
    }
}
