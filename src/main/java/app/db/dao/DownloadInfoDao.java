package app.db.dao;

import app.db.BaseTask;

import OooOO0o.OooOo00_2;

import OoooOoO.o0O00000_2;
import OoooOoO.o0O000O;
import OoooOoO.o0_2;
import OoooOoO.o0oOOo_2;

import OooooO0.o0000O0_2;

import android.database.Cursor;

import app.model.DownloadInfo;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for the DownloadInfo table. Every write runs between db.OooO0OO() and db.OooO0o(), and
 * db.OooO() is reached only when the statement executed without throwing.
 */
public final class DownloadInfoDao extends BaseTask {
    public final o0oOOo_2 database;
    public final InsertDownloadInfoStatement insertAdapter;
    public final DeleteDownloadInfoStatement deleteAdapter;
    public final UpdateProgressStatement updateAdapter;
    public final UpdateProgressStatement2 updateStatusStatement;
    public final UpdateStatusByIdStatement updateNameStatement;
    public final UpdateStatusByUrlStatement updateSiteStatement;
    public final DownloadLengthUpdateStatement updatePathStatement;
    public final UpdatePathStatement updateFormatStatement;
    public final UpdateNameStatement updateProgressStatement;

    /**
     * Each statement object is created once here and reused by every later call on this DAO, so
     * all calls share the same nine instances.
     */
    public DownloadInfoDao(VideoDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertDownloadInfoStatement(database);
        this.deleteAdapter = new DeleteDownloadInfoStatement(database);
        this.updateAdapter = new UpdateProgressStatement(database);
        this.updateStatusStatement = new UpdateProgressStatement2(database);
        this.updateNameStatement = new UpdateStatusByIdStatement(database);
        this.updateSiteStatement = new UpdateStatusByUrlStatement(database);
        this.updatePathStatement = new DownloadLengthUpdateStatement(database);
        new AtomicBoolean(false);
        this.updateFormatStatement = new UpdatePathStatement(database);
        new AtomicBoolean(false);
        this.updateProgressStatement = new UpdateNameStatement(database);
    }

    @Override
    public final ArrayList insert(DownloadInfo... downloadInfos) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        db.OooO0OO();
        ArrayList arrayList;
        try {
            InsertDownloadInfoStatement adapter = this.insertAdapter;
            o0000O0_2 stmt = adapter.OooO00o();
            try {
                arrayList = new ArrayList(downloadInfos.length);
                int i = 0;
                int index = 0;

                // Collects the row id returned for each inserted item
                for (int length = downloadInfos.length; i < length; ++i) {
                    DownloadInfo downloadInfo = downloadInfos[i];
                    adapter.OooO0Oo(stmt, downloadInfo);
                    long rowId = stmt.OooOo0o.executeInsert();
                    // index always equals the current list size here, so this appends and keeps
                    // ids aligned with their inputs.
                    arrayList.add(index, Long.valueOf(rowId));
                    ++index;
                }
            } finally {
                // The statement is handed back to the adapter even when an insert throws, and
                // before the outer finally runs.
                adapter.OooO0OO(stmt);
            }
            // This is skipped if any insert throws, so a failure on one item leaves db.OooO()
            // uncalled for the whole batch while db.OooO0o() still runs.
            db.OooO();
        } finally {
            db.OooO0o();
        }
        return arrayList;
    }

    @Override
    public final void delete(DownloadInfo... downloadInfo) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        db.OooO0OO();

        try {
            // The varargs form and deleteList share the same adapter and the same surrounding
            // calls. They differ only in which adapter method takes the items.
            this.deleteAdapter.OooO0o(downloadInfo);
            db.OooO();
        } finally {
            db.OooO0o();
        }

    }

    @Override
    public final void deleteList(List<DownloadInfo> downloadInfo) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        db.OooO0OO();

        try {
            this.deleteAdapter.OooO0o0(downloadInfo);
            db.OooO();
        } finally {
            db.OooO0o();
        }

    }

    @Override
    public final ArrayList getDownloadingList() {
        // Status 1 is the same filter observeDownloadingList uses. There is no ORDER BY here, so
        // row order is whatever the query returns, unlike the newest-first observed list.
        o0_2 _statement = o0_2.OooO0OO(0, "SELECT * FROM DownloadInfo WHERE status==1");
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        Cursor _cursor = db.OooO0oo(_statement);

        ArrayList list;
        try {
            // Column positions are looked up by name, so the column order of SELECT * does not
            // matter. Each name must still exist in the table.
            int idIndex = OooOo00_2.OooOOO0(_cursor, "id");
            int urlIndex = OooOo00_2.OooOOO0(_cursor, "url");
            int createTimeIndex = OooOo00_2.OooOOO0(_cursor, "createTime");
            int thumbIndex = OooOo00_2.OooOOO0(_cursor, "thumb");
            int pathIndex = OooOo00_2.OooOOO0(_cursor, "path");
            int nameIndex = OooOo00_2.OooOOO0(_cursor, "name");
            int siteUrlIndex = OooOo00_2.OooOOO0(_cursor, "siteUrl");
            int formatIndex = OooOo00_2.OooOOO0(_cursor, "format");
            int resolutionIndex = OooOo00_2.OooOOO0(_cursor, "resolution");
            int completedLengthIndex = OooOo00_2.OooOOO0(_cursor, "completedLength");
            int totalLengthIndex = OooOo00_2.OooOOO0(_cursor, "totalLength");
            int fileTypeIndex = OooOo00_2.OooOOO0(_cursor, "fileType");
            int statusIndex = OooOo00_2.OooOOO0(_cursor, "status");
            // The list is sized from the row count. Zero rows give an empty list, never null.
            list = new ArrayList(_cursor.getCount());

            while(true) {
                while(_cursor.moveToNext()) {
                    String rowUrl = _cursor.getString(urlIndex);
                    DownloadInfo item = new DownloadInfo(rowUrl);
                    item.id = _cursor.getInt(idIndex);
                    item.createTime = _cursor.getLong(createTimeIndex);
                    item.thumb = _cursor.getString(thumbIndex);
                    item.path = _cursor.getString(pathIndex);
                    item.name = _cursor.getString(nameIndex);
                    item.siteUrl = _cursor.getString(siteUrlIndex);
                    item.format = _cursor.getString(formatIndex);
                    item.resolution = _cursor.getString(resolutionIndex);
                    // Both lengths are read with getInt, so they carry values only up to
                    // 2147483647.
                    item.completedLength = _cursor.getInt(completedLengthIndex);
                    item.totalLength = _cursor.getInt(totalLengthIndex);
                    item.fileType = _cursor.getInt(fileTypeIndex);
                    item.status = _cursor.getInt(statusIndex);
                    list.add(item);
                }
                break;
            }
        } finally {
            // The cursor is closed before the statement's OooOO0 call, on both normal and
            // exceptional exit.
            _cursor.close();
            _statement.OooOO0();
        }

        return list;
    }

    @Override
    public final DownloadInfo getByUrl(String url) {
        o0_2 statement = o0_2.OooO0OO(1, "SELECT * FROM DownloadInfo WHERE url=?");
        // A null url is bound through OooO0o0 instead of OooO0oO, so the two cases take different
        // bind calls.
        if (url == null) {
            statement.OooO0o0(1);
        } else {
            statement.OooO0oO(1, url);
        }

        o0oOOo_2 db = this.database;
        db.OooO0O0();
        Cursor _cursor = db.OooO0oo(statement);

        DownloadInfo result;
        try {
            int idIndex = OooOo00_2.OooOOO0(_cursor, "id");
            int urlIndex = OooOo00_2.OooOOO0(_cursor, "url");
            int createTimeIndex = OooOo00_2.OooOOO0(_cursor, "createTime");
            int thumbIndex = OooOo00_2.OooOOO0(_cursor, "thumb");
            int pathIndex = OooOo00_2.OooOOO0(_cursor, "path");
            int nameIndex = OooOo00_2.OooOOO0(_cursor, "name");
            int siteUrlIndex = OooOo00_2.OooOOO0(_cursor, "siteUrl");
            int formatIndex = OooOo00_2.OooOOO0(_cursor, "format");
            int resolutionIndex = OooOo00_2.OooOOO0(_cursor, "resolution");
            int completedLengthIndex = OooOo00_2.OooOOO0(_cursor, "completedLength");
            int totalLengthIndex = OooOo00_2.OooOOO0(_cursor, "totalLength");
            int fileTypeIndex = OooOo00_2.OooOOO0(_cursor, "fileType");
            int statusIndex = OooOo00_2.OooOOO0(_cursor, "status");
            if (_cursor.moveToFirst()) {
                String rowUrl = _cursor.getString(urlIndex);
                DownloadInfo item = new DownloadInfo(rowUrl);
                item.id = _cursor.getInt(idIndex);
                item.createTime = _cursor.getLong(createTimeIndex);
                item.thumb = _cursor.getString(thumbIndex);
                item.path = _cursor.getString(pathIndex);
                item.name = _cursor.getString(nameIndex);
                item.siteUrl = _cursor.getString(siteUrlIndex);
                item.format = _cursor.getString(formatIndex);
                item.resolution = _cursor.getString(resolutionIndex);
                item.completedLength = _cursor.getInt(completedLengthIndex);
                item.totalLength = _cursor.getInt(totalLengthIndex);
                item.fileType = _cursor.getInt(fileTypeIndex);
                item.status = _cursor.getInt(statusIndex);
                result = item;
            } else {
                result = null;
            }
        } finally {
            _cursor.close();
            statement.OooOO0();
        }

        return result;
    }

    @Override
    public final DownloadInfo getByPath(String path) {
        o0_2 statement = o0_2.OooO0OO(1, "SELECT * FROM DownloadInfo WHERE path=?");
        if (path == null) {
            statement.OooO0o0(1);
        } else {
            statement.OooO0oO(1, path);
        }

        o0oOOo_2 db = this.database;
        db.OooO0O0();
        Cursor _cursor = db.OooO0oo(statement);

        DownloadInfo result;
        try {
            int idIndex = OooOo00_2.OooOOO0(_cursor, "id");
            int urlIndex = OooOo00_2.OooOOO0(_cursor, "url");
            int createTimeIndex = OooOo00_2.OooOOO0(_cursor, "createTime");
            int thumbIndex = OooOo00_2.OooOOO0(_cursor, "thumb");
            int pathIndex = OooOo00_2.OooOOO0(_cursor, "path");
            int nameIndex = OooOo00_2.OooOOO0(_cursor, "name");
            int siteUrlIndex = OooOo00_2.OooOOO0(_cursor, "siteUrl");
            int formatIndex = OooOo00_2.OooOOO0(_cursor, "format");
            int resolutionIndex = OooOo00_2.OooOOO0(_cursor, "resolution");
            int completedLengthIndex = OooOo00_2.OooOOO0(_cursor, "completedLength");
            int totalLengthIndex = OooOo00_2.OooOOO0(_cursor, "totalLength");
            int fileTypeIndex = OooOo00_2.OooOOO0(_cursor, "fileType");
            int statusIndex = OooOo00_2.OooOOO0(_cursor, "status");
            if (_cursor.moveToFirst()) {
                String rowUrl = _cursor.getString(urlIndex);
                DownloadInfo item = new DownloadInfo(rowUrl);
                item.id = _cursor.getInt(idIndex);
                item.createTime = _cursor.getLong(createTimeIndex);
                item.thumb = _cursor.getString(thumbIndex);
                item.path = _cursor.getString(pathIndex);
                item.name = _cursor.getString(nameIndex);
                item.siteUrl = _cursor.getString(siteUrlIndex);
                item.format = _cursor.getString(formatIndex);
                item.resolution = _cursor.getString(resolutionIndex);
                item.completedLength = _cursor.getInt(completedLengthIndex);
                item.totalLength = _cursor.getInt(totalLengthIndex);
                item.fileType = _cursor.getInt(fileTypeIndex);
                item.status = _cursor.getInt(statusIndex);
                result = item;
            } else {
                result = null;
            }
        } finally {
            _cursor.close();
            statement.OooOO0();
        }

        return result;
    }

    @Override
    public final DownloadInfo getById(int id) {
        o0_2 statement = o0_2.OooO0OO(1, "SELECT * FROM DownloadInfo WHERE id=?");
        statement.OooO0Oo(1, id);
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        Cursor _cursor = db.OooO0oo(statement);

        DownloadInfo result;
        try {
            int idIndex = OooOo00_2.OooOOO0(_cursor, "id");
            int urlIndex = OooOo00_2.OooOOO0(_cursor, "url");
            int createTimeIndex = OooOo00_2.OooOOO0(_cursor, "createTime");
            int thumbIndex = OooOo00_2.OooOOO0(_cursor, "thumb");
            int pathIndex = OooOo00_2.OooOOO0(_cursor, "path");
            int nameIndex = OooOo00_2.OooOOO0(_cursor, "name");
            int siteUrlIndex = OooOo00_2.OooOOO0(_cursor, "siteUrl");
            int formatIndex = OooOo00_2.OooOOO0(_cursor, "format");
            int resolutionIndex = OooOo00_2.OooOOO0(_cursor, "resolution");
            int completedLengthIndex = OooOo00_2.OooOOO0(_cursor, "completedLength");
            int totalLengthIndex = OooOo00_2.OooOOO0(_cursor, "totalLength");
            int fileTypeIndex = OooOo00_2.OooOOO0(_cursor, "fileType");
            int statusIndex = OooOo00_2.OooOOO0(_cursor, "status");
            if (_cursor.moveToFirst()) {
                String rowUrl = _cursor.getString(urlIndex);
                DownloadInfo item = new DownloadInfo(rowUrl);
                item.id = _cursor.getInt(idIndex);
                item.createTime = _cursor.getLong(createTimeIndex);
                item.thumb = _cursor.getString(thumbIndex);
                item.path = _cursor.getString(pathIndex);
                item.name = _cursor.getString(nameIndex);
                item.siteUrl = _cursor.getString(siteUrlIndex);
                item.format = _cursor.getString(formatIndex);
                item.resolution = _cursor.getString(resolutionIndex);
                item.completedLength = _cursor.getInt(completedLengthIndex);
                item.totalLength = _cursor.getInt(totalLengthIndex);
                item.fileType = _cursor.getInt(fileTypeIndex);
                item.status = _cursor.getInt(statusIndex);
                result = item;
            } else {
                result = null;
            }
        } finally {
            _cursor.close();
            statement.OooOO0();
        }

        return result;
    }

    @Override
    public final o0O00000_2 observeDownloadingList() {
        // The loader is registered against the table name "DownloadInfo", so renaming the table
        // means changing this string too. Rows come newest createTime first.
        final o0_2 _statement = o0_2.OooO0OO(0, "SELECT * FROM DownloadInfo WHERE status==1 ORDER BY createTime DESC");
        return this.database.OooO0o0.OooO0O0(new String[]{"DownloadInfo"}, new DownloadInfoListLoaderOne(this, _statement));
    }

    @Override
    public final o0O00000_2 observeAllList() {
        final o0_2 _statement = o0_2.OooO0OO(0, "SELECT * FROM DownloadInfo  ORDER BY createTime DESC");
        return this.database.OooO0o0.OooO0O0(new String[]{"DownloadInfo"}, new DownloadInfoListLoaderTwo(this, _statement));
    }

    @Override
    public final o0O00000_2 observeListByStatus(int status) {
        // status is bound once into this query, so each call builds its own query for one status
        // value.
        final o0_2 _statement = o0_2.OooO0OO(1, "SELECT * FROM DownloadInfo WHERE status=? ORDER BY createTime DESC");
        _statement.OooO0Oo(1, status);
        return this.database.OooO0o0.OooO0O0(new String[]{"DownloadInfo"}, new DownloadInfoListLoaderThree(this, _statement));
    }

    @Override
    public final void updateStatusAndPathById(int id, String path) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        o0O000O statement = this.updateProgressStatement;
        o0000O0_2 stmt = statement.OooO00o();
        if (path == null) {
            stmt.OooO0Oo(1);
        } else {
            stmt.OooO0o0(1, path);
        }

        stmt.OooO0OO(2, id);
        // All parameters are bound before db.OooO0OO(), so only the execute runs between it and
        // db.OooO0o().
        db.OooO0OO();

        try {
            stmt.OooO0oO();
            db.OooO();
        } finally {
            // db.OooO0o() runs before the statement is handed back, on every exit path.
            db.OooO0o();
            statement.OooO0OO(stmt);
        }

    }

    @Override
    public final void updateNameByUrl(String url, String name) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        o0O000O statement = this.updateFormatStatement;
        o0000O0_2 stmt = statement.OooO00o();
        if (name == null) {
            stmt.OooO0Oo(1);
        } else {
            stmt.OooO0o0(1, name);
        }

        if (url == null) {
            stmt.OooO0Oo(2);
        } else {
            stmt.OooO0o0(2, url);
        }

        db.OooO0OO();

        try {
            stmt.OooO0oO();
            db.OooO();
        } finally {
            db.OooO0o();
            statement.OooO0OO(stmt);
        }

    }

    @Override
    public final void updateProgress(int id, int length, int total) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        o0O000O statement = this.updateAdapter;
        o0000O0_2 stmt = statement.OooO00o();
        stmt.OooO0OO(1, length);
        stmt.OooO0OO(2, total);
        stmt.OooO0OO(3, id);
        db.OooO0OO();

        try {
            stmt.OooO0oO();
            db.OooO();
        } finally {
            db.OooO0o();
            statement.OooO0OO(stmt);
        }

    }

    @Override
    public final void updateSiteAndFormat(int id, int sourceKind, String format) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        o0O000O statement = this.updateStatusStatement;
        o0000O0_2 stmt = statement.OooO00o();
        stmt.OooO0OO(1, id);
        stmt.OooO0OO(2, sourceKind);
        if (format == null) {
            stmt.OooO0Oo(3);
        } else {
            stmt.OooO0o0(3, format);
        }

        db.OooO0OO();

        try {
            stmt.OooO0oO();
            db.OooO();
        } finally {
            db.OooO0o();
            statement.OooO0OO(stmt);
        }

    }

    @Override
    public final void updateStatusById(int id, int status) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        o0O000O statement = this.updateNameStatement;
        o0000O0_2 stmt = statement.OooO00o();
        stmt.OooO0OO(1, status);
        stmt.OooO0OO(2, id);
        db.OooO0OO();

        try {
            stmt.OooO0oO();
            db.OooO();
        } finally {
            db.OooO0o();
            statement.OooO0OO(stmt);
        }

    }

    @Override
    public final void updateSiteUrlById(int id, String url) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        o0O000O statement = this.updateSiteStatement;
        o0000O0_2 stmt = statement.OooO00o();
        stmt.OooO0OO(1, id);
        if (url == null) {
            stmt.OooO0Oo(2);
        } else {
            stmt.OooO0o0(2, url);
        }

        db.OooO0OO();

        try {
            stmt.OooO0oO();
            db.OooO();
        } finally {
            db.OooO0o();
            statement.OooO0OO(stmt);
        }

    }

    @Override
    public final void updatePathById(int id, String path) {
        o0oOOo_2 db = this.database;
        db.OooO0O0();
        o0O000O statement = this.updatePathStatement;
        o0000O0_2 stmt = statement.OooO00o();
        stmt.OooO0OO(1, id);
        if (path == null) {
            stmt.OooO0Oo(2);
        } else {
            stmt.OooO0o0(2, path);
        }

        db.OooO0OO();

        try {
            stmt.OooO0oO();
            db.OooO();
        } finally {
            db.OooO0o();
            statement.OooO0OO(stmt);
        }

    }
}
