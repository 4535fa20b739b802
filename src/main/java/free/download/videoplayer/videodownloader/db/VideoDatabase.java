/*
 * Declares the Room database over five tables and hands out one shared instance of it. getInstance
 * builds it on first call from the application context with the listed migrations. The extra
 * accessors return the same DAO objects as historyDao and videoDao.
 */
package free.download.videoplayer.videodownloader.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import free.download.videoplayer.videodownloader.App;

import app.db.dao.DatabaseMigrations;

import dao.BaseTask;
import dao.HistoryDao;
import dao.SearchBeanDao;
import dao.SiteBeanDao;
import dao.VideoDao;

public abstract class VideoDatabase extends RoomDatabase {
    /**
     * Set only inside getInstance; volatile so a thread reading the public field without the lock
     * sees the built database.
     */
    public static volatile VideoDatabase instance;

    /** The web history DAO (HistoryBean table). */
    public abstract HistoryDao historyBeanDao();

    /** The local video DAO (VideoBean table). */
    public abstract BaseTask historyDao();

    public abstract SearchBeanDao searchDao();

    public abstract SiteBeanDao siteDao();

    /** The download DAO (DownloadInfo table). */
    public abstract VideoDao videoDao();

    // Other names callers use for the same two DAOs.
    public VideoDao downloadDao() {
        return videoDao();
    }

    public VideoDao downloadInfoDao() {
        return videoDao();
    }

    public BaseTask videoBeanDao() {
        return historyDao();
    }

    public static VideoDatabase buildDatabase() {
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(App.getApp(), VideoDatabase.class, "lgh.db");
        databaseBuilder.allowMainThreadQueries();
        // A stored database at version 11 to 14 is upgraded to 15 through these migrations; Room
        // throws when it finds no path to the current version.
        return (VideoDatabase) databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_11_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15).build();
    }

    public static synchronized VideoDatabase getInstance() {
        if (instance == null) {
            instance = buildDatabase();
        }
        return instance;
    }
}
