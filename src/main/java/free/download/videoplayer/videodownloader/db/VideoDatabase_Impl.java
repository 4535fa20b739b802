/*
 * Implements VideoDatabase on Room's open-helper machinery for schema version 15 with five tables:
 * VideoBean, DownloadInfo, SiteBean, HistoryBean and SearchBean. createOpenHelper supplies a
 * delegate that RoomOpenHelper calls to create the tables in a new file, to run hooks around
 * migrations and opening, and to check that each stored table matches the expected columns.
 * createInvalidationTracker names the same five tables so observers hear of writes, and
 * clearAllTables empties them. Each DAO accessor builds its DAO object on first use and caches it
 * in a volatile field shared across threads.
 */
package free.download.videoplayer.videodownloader.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BaseTask;
import dao.HistoryDao;
import dao.SearchBeanDao;
import dao.SiteBeanDao;
import dao.VideoDao;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.db.dao.DownloadInfoDao;
import app.db.dao.HistoryDaoImpl;
import app.db.dao.SearchDao;
import app.db.dao.SiteDao;
import app.db.dao.VideoDaoImpl;

public final class VideoDatabase_Impl extends VideoDatabase {
    /**
     * Each volatile field is written at most once, under the instance lock, by the accessor that
     * returns it.
     */
    public volatile VideoDaoImpl _videoDaoImpl;
    public volatile SiteDao _siteDao;
    public volatile SearchDao _searchDao;
    public volatile DownloadInfoDao _downloadInfoDao;
    public volatile HistoryDaoImpl _historyDaoImpl;

    @Override
    public final void clearAllTables() {
        // Room skips this check when the builder allowed main-thread queries, as buildDatabase
        // does, so this can run on the main thread here.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so either every table is emptied or, if a
            // statement throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `VideoBean`");
            _db.execSQL("DELETE FROM `DownloadInfo`");
            _db.execSQL("DELETE FROM `SiteBean`");
            _db.execSQL("DELETE FROM `HistoryBean`");
            _db.execSQL("DELETE FROM `SearchBean`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception and rolls back unless
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // Forces the write-ahead log into the main file before VACUUM rebuilds it to give back
            // the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when this connection still has
            // one open, such as when the caller wrapped this call in its own transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has shadow tables and no views are tracked, so only the
        // five named tables are watched for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "VideoBean", "DownloadInfo", "SiteBean", "HistoryBean", "SearchBean");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 15 is the schema version; the two hash strings at the end are compared with the hash
        // stored in room_master_table to tell whether the file matches this schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when the file has no schema yet; each column's type, NOT NULL flag and
                // primary key here must agree with onValidateSchema, or the first open after a
                // change fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoBean` (`path` TEXT NOT NULL, `title` TEXT, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `openTime` INTEGER NOT NULL, `album` TEXT, `format` TEXT, `resolution` TEXT, `lastPlayPosition` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `isHistory` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `fromWhere` INTEGER NOT NULL, `fromUrl` TEXT, `uri` TEXT, PRIMARY KEY(`path`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` INTEGER NOT NULL, `url` TEXT, `createTime` INTEGER NOT NULL, `thumb` TEXT, `path` TEXT, `name` TEXT, `siteUrl` TEXT, `format` TEXT, `resolution` TEXT, `completedLength` INTEGER NOT NULL, `totalLength` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SiteBean` (`url` TEXT NOT NULL, `title` TEXT, `icon` INTEGER NOT NULL, `time` INTEGER NOT NULL, `netIcon` TEXT, PRIMARY KEY(`url`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`url` TEXT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`url`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBean` (`url` TEXT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `searchType` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                // The single row in this table holds the identity hash that RoomOpenHelper reads
                // on later opens; it equals the first hash passed at the end of the delegate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b11c653efaf0d6adc2b22b040c0a32ba')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops all five tables, so all stored data is lost when Room takes this path.
                _db.execSQL("DROP TABLE IF EXISTS `VideoBean`");
                _db.execSQL("DROP TABLE IF EXISTS `DownloadInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `SiteBean`");
                _db.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchBean`");
                List<RoomDatabase.Callback> list = VideoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        VideoDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> list = VideoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        VideoDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker starts and before callbacks run, so a
                // callback that queries through this object finds an open database and working
                // change tracking.
                VideoDatabase_Impl.this.mDatabase = _db;
                VideoDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = VideoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        VideoDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the full-text-search sync triggers before migration steps run, so a
                // migration can alter tables without those triggers firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file; the first mismatch is returned and opening fails. Column
                // arguments are name, type, NOT NULL, primary-key position (0 means not in the
                // key), default value and creation source. For example, if a migration left
                // VideoBean's title column NOT NULL, the read Column would have true where false
                // is expected, equals fails, and the result carries the Expected and Found text.
                HashMap hashMap = new HashMap(17);
                hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                hashMap.put("openTime", new TableInfo.Column("openTime", "INTEGER", true, 0, null, 1));
                hashMap.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
                hashMap.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, 1));
                hashMap.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, 1));
                hashMap.put("lastPlayPosition", new TableInfo.Column("lastPlayPosition", "INTEGER", true, 0, null, 1));
                hashMap.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1));
                hashMap.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, 1));
                hashMap.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, 1));
                hashMap.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, 1));
                hashMap.put("fromWhere", new TableInfo.Column("fromWhere", "INTEGER", true, 0, null, 1));
                hashMap.put("fromUrl", new TableInfo.Column("fromUrl", "TEXT", false, 0, null, 1));
                hashMap.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected; a migration
                // that adds an index makes this table fail validation.
                TableInfo tableInfo = new TableInfo("VideoBean", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(_db, "VideoBean");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoBean(free.download.videoplayer.videodownloader.bean.VideoBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // DownloadInfo is keyed by an integer id instead of a path, so the same path may
                // appear in several rows.
                HashMap hashMap2 = new HashMap(13);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                hashMap2.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
                hashMap2.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap2.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, 1));
                hashMap2.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, 1));
                hashMap2.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, 1));
                hashMap2.put("completedLength", new TableInfo.Column("completedLength", "INTEGER", true, 0, null, 1));
                hashMap2.put("totalLength", new TableInfo.Column("totalLength", "INTEGER", true, 0, null, 1));
                hashMap2.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, 1));
                hashMap2.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("DownloadInfo", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(_db, "DownloadInfo");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "DownloadInfo(free.download.videoplayer.videodownloader.bean.DownloadInfo).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // SiteBean, HistoryBean and SearchBean are each keyed by url, so writing a second
                // row with the same url is a primary-key conflict.
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                hashMap3.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap3.put("netIcon", new TableInfo.Column("netIcon", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("SiteBean", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(_db, "SiteBean");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "SiteBean(free.download.videoplayer.videodownloader.bean.SiteBean).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // HistoryBean stores icon as TEXT, while SiteBean above stores icon as INTEGER;
                // each check must match its own table.
                HashMap hashMap4 = new HashMap(4);
                hashMap4.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap4.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap4.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("HistoryBean", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(_db, "HistoryBean");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryBean(free.download.videoplayer.videodownloader.bean.HistoryBean).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
                hashMap5.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap5.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap5.put("searchType", new TableInfo.Column("searchType", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("SearchBean", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(_db, "SearchBean");
                // Success is returned only here, after all five tables have matched in turn.
                if (tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "SearchBean(free.download.videoplayer.videodownloader.bean.SearchBean).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
            }
        }, "b11c653efaf0d6adc2b22b040c0a32ba", "404baa58cbee3a4b73fdae1eef691a41");
        // The helper is created under configuration.name, which is the file name given to the
        // builder in buildDatabase.
        Context context = configuration.context;
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
        }
        // A configuration without a context cannot be opened, so this throws instead of returning
        // a helper.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Returns the DownloadInfoDao cached in _downloadInfoDao. Double-checked: the unlocked
     * read skips the lock once the DAO exists, and the second check under the lock stops two
     * threads from creating separate instances.
     */
    @Override
    public final VideoDao videoDao() {
        DownloadInfoDao downloadInfoDao;
        if (this._downloadInfoDao != null) {
            return this._downloadInfoDao;
        }
        synchronized (this) {
            if (this._downloadInfoDao == null) {
                this._downloadInfoDao = new DownloadInfoDao(this);
            }
            // Reading the field into a local under the lock means the value returned is the one
            // this thread saw created or already set.
            downloadInfoDao = this._downloadInfoDao;
        }
        return downloadInfoDao;
    }

    /**
     * Returns the SiteDao cached in _siteDao, created once in the same way as in videoDao.
     */
    @Override
    public final SiteBeanDao siteDao() {
        SiteDao siteDao;
        if (this._siteDao != null) {
            return this._siteDao;
        }
        synchronized (this) {
            if (this._siteDao == null) {
                this._siteDao = new SiteDao(this);
            }
            siteDao = this._siteDao;
        }
        return siteDao;
    }

    /**
     * Returns the HistoryDaoImpl cached in _historyDaoImpl, created once in the same way as in
     * videoDao.
     */
    @Override
    public final HistoryDao historyBeanDao() {
        HistoryDaoImpl historyDaoImpl;
        if (this._historyDaoImpl != null) {
            return this._historyDaoImpl;
        }
        synchronized (this) {
            if (this._historyDaoImpl == null) {
                this._historyDaoImpl = new HistoryDaoImpl(this);
            }
            historyDaoImpl = this._historyDaoImpl;
        }
        return historyDaoImpl;
    }

    /**
     * Returns the SearchDao cached in _searchDao, created once in the same way as in videoDao.
     */
    @Override
    public final SearchBeanDao searchDao() {
        SearchDao searchDao;
        if (this._searchDao != null) {
            return this._searchDao;
        }
        synchronized (this) {
            if (this._searchDao == null) {
                this._searchDao = new SearchDao(this);
            }
            searchDao = this._searchDao;
        }
        return searchDao;
    }

    /**
     * Returns the VideoDaoImpl cached in _videoDaoImpl, created once in the same way as in
     * videoDao; despite its name this serves BaseTask, while historyBeanDao serves the HistoryDao.
     */
    @Override
    public final BaseTask historyDao() {
        VideoDaoImpl videoDaoImpl;
        if (this._videoDaoImpl != null) {
            return this._videoDaoImpl;
        }
        synchronized (this) {
            if (this._videoDaoImpl == null) {
                this._videoDaoImpl = new VideoDaoImpl(this);
            }
            videoDaoImpl = this._videoDaoImpl;
        }
        return videoDaoImpl;
    }
}
