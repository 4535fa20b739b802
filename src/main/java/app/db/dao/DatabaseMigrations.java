/*
 * Defines the Room migrations that bring the video database schema from version 11 up to 15. Each
 * is a Migration subclass whose migrate runs fixed SQL against the open database. The static block
 * builds one shared instance of each, exposed as constants for registration with the database
 * builder. 11-to-13 repeats the statements of 11-to-12 followed by those of 12-to-13, giving a
 * single-step path over both, so a change to either step has to be mirrored there.
 */
package app.db.dao;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {
    public static final Migration11To12 MIGRATION_11_12;
    public static final Migration12To13 MIGRATION_12_13;
    public static final Migration11To13 MIGRATION_11_13;
    public static final Migration13To14 MIGRATION_13_14;
    public static final Migration14To15 MIGRATION_14_15;

    static {
        MIGRATION_11_12 = new Migration11To12();
        MIGRATION_12_13 = new Migration12To13();
        MIGRATION_11_13 = new Migration11To13();
        MIGRATION_13_14 = new Migration13To14();
        MIGRATION_14_15 = new Migration14To15();
    }

    public static final class Migration11To12 extends Migration {
        Migration11To12() {
            super(11, 12);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Rows already in the table get NULL in the new nullable siteUrl column.
            database.execSQL("ALTER TABLE DownloadInfo  ADD COLUMN siteUrl TEXT");
        }
    }

    public static final class Migration12To13 extends Migration {
        Migration12To13() {
            super(12, 13);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS keeps this step from failing when SearchBean is already present; url
            // is the primary key, so two rows cannot share a url.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SearchBean` (`url` TEXT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `searchType` INTEGER NOT NULL, PRIMARY KEY(`url`))");
            database.execSQL("ALTER TABLE DownloadInfo  ADD COLUMN format TEXT");
            database.execSQL("ALTER TABLE DownloadInfo  ADD COLUMN resolution TEXT");
        }
    }

    public static final class Migration11To13 extends Migration {
        Migration11To13() {
            super(11, 13);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Runs the same statements in the same order as running 11-to-12 and then 12-to-13.
            database.execSQL("ALTER TABLE DownloadInfo  ADD COLUMN siteUrl TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `SearchBean` (`url` TEXT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `searchType` INTEGER NOT NULL, PRIMARY KEY(`url`))");
            database.execSQL("ALTER TABLE DownloadInfo  ADD COLUMN format TEXT");
            database.execSQL("ALTER TABLE DownloadInfo  ADD COLUMN resolution TEXT");
        }
    }

    public static final class Migration13To14 extends Migration {
        Migration13To14() {
            super(13, 14);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // SQLite needs a DEFAULT to add a NOT NULL column, so rows already present get
            // fromWhere 0.
            database.execSQL("ALTER TABLE VideoBean  ADD COLUMN fromWhere INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE VideoBean  ADD COLUMN fromUrl TEXT");
        }
    }

    public static final class Migration14To15 extends Migration {
        Migration14To15() {
            super(14, 15);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE VideoBean  ADD COLUMN uri TEXT");
        }
    }
}
