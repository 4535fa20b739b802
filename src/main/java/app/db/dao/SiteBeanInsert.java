/*
 * Room insertion adapter that writes FileRecord objects into the SiteBean table. Room calls
 * createQuery once to prepare the statement, then calls bind for each entity before running it.
 * Each FileRecord field goes into a fixed column: path to url, name to title, type to icon,
 * timestamp to time and url to netIcon.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.FileRecord;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class SiteBeanInsert extends EntityInsertionAdapter {
    public SiteBeanInsert(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped without an error, so
        // inserting a duplicate leaves the existing row as it is.
        return "INSERT OR IGNORE INTO `SiteBean` (`url`,`title`,`icon`,`time`,`netIcon`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Placeholder indexes start at 1 and follow the column order in createQuery, so a change
        // to either side must be made on both.
        FileRecord fileRecord = (FileRecord) entity;
        String path = fileRecord.path;
        if (path == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, path);
        }
        String name = fileRecord.name;
        if (name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, name);
        }
        // Primitive fields cannot be null, so they are bound directly with no null check.
        supportSQLiteStatement.bindLong(3, fileRecord.type);
        supportSQLiteStatement.bindLong(4, fileRecord.timestamp);
        String url = fileRecord.url;
        if (url == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, url);
        }
    }
}
