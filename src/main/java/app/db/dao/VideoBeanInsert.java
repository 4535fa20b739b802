/*
 * Room insertion adapter that writes VideoBean objects into the VideoBean table. Room prepares the
 * statement from createQuery, then calls bind for each entity, which fills the 17 placeholders in
 * column order. String fields are bound as NULL when they are null. Booleans are stored as 1 or 0,
 * and the thumb field is stored in the uri column. VideoBeanQueryCallable reads these same columns
 * back into VideoBean objects.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.VideoBean;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class VideoBeanInsert extends EntityInsertionAdapter {
    public VideoBeanInsert(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes an insert that breaks a constraint leave the stored row unchanged, so
        // re-inserting a known video keeps its old flags and play position.
        return "INSERT OR IGNORE INTO `VideoBean` (`path`,`title`,`size`,`duration`,`createTime`,`openTime`,`album`,`format`,`resolution`,`lastPlayPosition`,`isPrivate`,`isCollect`,`isHistory`,`fileType`,`fromWhere`,`fromUrl`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Room passes entities as Object, so anything other than a VideoBean fails here with a
        // ClassCastException.
        VideoBean videoBean = (VideoBean) entity;
        String path = videoBean.path;
        if (path == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, path);
        }
        String title = videoBean.title;
        if (title == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, title);
        }
        // Numeric fields are primitives and are bound as longs, so values like size and duration
        // need no null handling.
        supportSQLiteStatement.bindLong(3, videoBean.size);
        supportSQLiteStatement.bindLong(4, videoBean.duration);
        supportSQLiteStatement.bindLong(5, videoBean.createTime);
        supportSQLiteStatement.bindLong(6, videoBean.openTime);
        String album = videoBean.album;
        if (album == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, album);
        }
        String format = videoBean.format;
        if (format == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, format);
        }
        String resolution = videoBean.resolution;
        if (resolution == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, resolution);
        }
        supportSQLiteStatement.bindLong(10, videoBean.lastPlayPosition);
        // SQLite has no boolean type, so each flag is stored as 1 or 0; for example, a private,
        // uncollected video stores 1 in isPrivate and 0 in isCollect.
        supportSQLiteStatement.bindLong(11, videoBean.isPrivate ? 1L : 0L);
        supportSQLiteStatement.bindLong(12, videoBean.isCollect ? 1L : 0L);
        supportSQLiteStatement.bindLong(13, videoBean.isHistory ? 1L : 0L);
        supportSQLiteStatement.bindLong(14, videoBean.fileType);
        supportSQLiteStatement.bindLong(15, videoBean.fromWhere);
        String fromUrl = videoBean.fromUrl;
        if (fromUrl == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, fromUrl);
        }
        // The thumb field is stored in the uri column, which is placeholder 17, the last one in
        // the column list.
        String thumb = videoBean.thumb;
        if (thumb == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, thumb);
        }
    }
}
