package app.db.dao;

import OooOO0o.OooOo00_2;

import OoooOoO.o0O00000_2;
import OoooOoO.o0_2;
import OoooOoO.o0oOOo_2;

import OooooO0.o0000O0_2;

import android.database.Cursor;

import base.BaseTask;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;

import app.model.VideoBean;

/**
 * Data access for the videobean table. Every write call follows one shape: the database calls
 * happen in a fixed order, and each acquired statement is handed back in a finally block.
 */
public final class VideoDaoImpl extends BaseTask {
    public final o0oOOo_2 database;
    public final VideoBeanInsert videoBeanInsert;
    public final VideoInsertAdapter videoInsertAdapter;
    public final VideoDeleteAdapter videoDeleteAdapter;
    public final UpdatePrivateOpenTime privateOpenTimeUpdate;
    public final UpdateCollectOpenTime collectOpenTimeUpdate;
    public final VideoOpenUpdateStatement openUpdateStatement;
    public final VideoPathDeleteStatement pathDeleteStatement;
    public final VideoTitleUpdateStatement titleUpdateStatement;

    /**
     * Each helper is built once, from the same database, and reused by every call to the matching
     * method.
     */
    public VideoDaoImpl(VideoDatabase videoDatabase) {
        this.database = videoDatabase;
        this.videoBeanInsert = new VideoBeanInsert(videoDatabase);
        this.videoInsertAdapter = new VideoInsertAdapter(videoDatabase);
        this.videoDeleteAdapter = new VideoDeleteAdapter(videoDatabase);
        this.privateOpenTimeUpdate = new UpdatePrivateOpenTime(videoDatabase);
        this.collectOpenTimeUpdate = new UpdateCollectOpenTime(videoDatabase);
        this.openUpdateStatement = new VideoOpenUpdateStatement(videoDatabase);
        this.pathDeleteStatement = new VideoPathDeleteStatement(videoDatabase);
        this.titleUpdateStatement = new VideoTitleUpdateStatement(videoDatabase);
    }

    @Override
    public final void insert(VideoBean videoBean) {
        // OooO0O0 runs before OooO0OO, and OooO0OO runs outside the try. The finally block
        // therefore only runs once OooO0OO has returned.
        this.database.OooO0O0();
        this.database.OooO0OO();
        try {
            this.videoInsertAdapter.OooO0oO(videoBean);
            // OooO() is reached only if the write returns without throwing. OooO0o() in the
            // finally block runs on both paths.
            this.database.OooO();
        } finally {
            this.database.OooO0o();
        }
    }

    @Override
    public final void insertVideos(ArrayList<VideoBean> videoBeans) {
        this.database.OooO0O0();
        this.database.OooO0OO();
        try {
            this.videoBeanInsert.OooO0oo(videoBeans);
            this.database.OooO();
        } finally {
            this.database.OooO0o();
        }
    }

    @Override
    public final void insertVideoList(ArrayList<VideoBean> videoBeans) {
        this.database.OooO0O0();
        this.database.OooO0OO();
        try {
            this.videoInsertAdapter.OooO0oo(videoBeans);
            this.database.OooO();
        } finally {
            this.database.OooO0o();
        }
    }

    @Override
    public final void deleteByPath(String str) {
        this.database.OooO0O0();
        // Arguments are bound before OooO0OO, so the try covers only the execute.
        o0000O0_2 acquire = this.pathDeleteStatement.OooO00o();
        // A null path goes through OooO0Oo instead of the string binding call.
        if (str == null) {
            acquire.OooO0Oo(1);
        } else {
            acquire.OooO0o0(1, str);
        }
        this.database.OooO0OO();
        try {
            acquire.OooO0oO();
            this.database.OooO();
        } finally {
            this.database.OooO0o();
            // The statement is handed back after OooO0o(), on the failure path too. Skipping this
            // would leave the helper's statement acquired.
            this.pathDeleteStatement.OooO0OO(acquire);
        }
    }

    @Override
    public final void delete(VideoBean... videoBeanArr) {
        this.database.OooO0O0();
        this.database.OooO0OO();
        try {
            this.videoDeleteAdapter.OooO0o(videoBeanArr);
            this.database.OooO();
        } finally {
            this.database.OooO0o();
        }
    }

    @Override
    public final void deleteAll(ArrayList<VideoBean> videoBeans) {
        this.database.OooO0O0();
        this.database.OooO0OO();
        try {
            this.videoDeleteAdapter.OooO0o0(videoBeans);
            this.database.OooO();
        } finally {
            this.database.OooO0o();
        }
    }

    @Override
    public final o0O00000_2 getCollectVideos() {
        // Only favourites that are not private are returned, most recently opened first. The table
        // name array must list every table the query reads.
        final o0_2 acquire = o0_2.OooO0OO(0, "SELECT * FROM videobean WHERE isCollect=1 AND isPrivate=0 ORDER BY openTime DESC");
        return this.database.OooO0o0.OooO0O0(new String[]{"videobean"}, new VideoListQueryC(this, acquire));
    }

    @Override
    public final ArrayList<VideoBean> getAllVideos() {
        // Unlike the other queries, this one has no isPrivate filter, so private videos are
        // included.
        o0_2 acquire = o0_2.OooO0OO(0, "SELECT * FROM videobean");
        this.database.OooO0O0();
        Cursor query = this.database.OooO0oo(acquire);
        try {
            // Columns are looked up by name, so their order in the table does not matter.
            int columnIndex = OooOo00_2.OooOOO0(query, "path");
            int columnIndex2 = OooOo00_2.OooOOO0(query, "title");
            int columnIndex3 = OooOo00_2.OooOOO0(query, "size");
            int columnIndex4 = OooOo00_2.OooOOO0(query, "duration");
            int columnIndex5 = OooOo00_2.OooOOO0(query, "createTime");
            int columnIndex6 = OooOo00_2.OooOOO0(query, "openTime");
            int columnIndex7 = OooOo00_2.OooOOO0(query, "album");
            int columnIndex8 = OooOo00_2.OooOOO0(query, "format");
            int columnIndex9 = OooOo00_2.OooOOO0(query, "resolution");
            int columnIndex10 = OooOo00_2.OooOOO0(query, "lastPlayPosition");
            int columnIndex11 = OooOo00_2.OooOOO0(query, "isPrivate");
            int columnIndex12 = OooOo00_2.OooOOO0(query, "isCollect");
            int columnIndex13 = OooOo00_2.OooOOO0(query, "isHistory");
            int columnIndex14 = OooOo00_2.OooOOO0(query, "fileType");
            int columnIndex15 = OooOo00_2.OooOOO0(query, "fromWhere");
            int columnIndex16 = OooOo00_2.OooOOO0(query, "fromUrl");
            int columnIndex17 = OooOo00_2.OooOOO0(query, "uri");
            // The list is presized to the row count, which keeps it from growing during the loop.
            ArrayList<VideoBean> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                VideoBean videoBean = new VideoBean(query.getString(columnIndex));
                videoBean.title = query.getString(columnIndex2);
                videoBean.size = query.getLong(columnIndex3);
                videoBean.duration = query.getLong(columnIndex4);
                videoBean.createTime = query.getLong(columnIndex5);
                videoBean.openTime = query.getLong(columnIndex6);
                videoBean.album = query.getString(columnIndex7);
                videoBean.format = query.getString(columnIndex8);
                videoBean.resolution = query.getString(columnIndex9);
                videoBean.lastPlayPosition = query.getInt(columnIndex10);
                boolean z = false;
                // Flags are stored as integers. Any nonzero value reads as true.
                videoBean.isPrivate = query.getInt(columnIndex11) != 0;
                videoBean.isCollect = query.getInt(columnIndex12) != 0;
                videoBean.isHistory = query.getInt(columnIndex13) != 0 ? true : z;
                videoBean.fileType = query.getInt(columnIndex14);
                videoBean.fromWhere = query.getInt(columnIndex15);
                videoBean.fromUrl = query.getString(columnIndex16);
                videoBean.uri = query.getString(columnIndex17);
                arrayList.add(videoBean);
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally, so it is released even if a column read throws.
            query.close();
            acquire.OooOO0();
        }
    }

    @Override
    public final o0O00000_2 getHistoryVideos() {
        // History excludes private videos and is ordered by openTime, newest first.
        final o0_2 acquire = o0_2.OooO0OO(0, "SELECT * FROM videobean WHERE isHistory=1 AND isPrivate=0 ORDER BY openTime DESC");
        return this.database.OooO0o0.OooO0O0(new String[]{"videobean"}, new VideoListQueryA(this, acquire));
    }

    @Override
    public final o0O00000_2 getPrivateVideos() {
        // This is the only list query that returns private rows. It orders by openTime.
        final o0_2 acquire = o0_2.OooO0OO(0, "SELECT * FROM videobean WHERE isPrivate=1 ORDER BY openTime DESC");
        return this.database.OooO0o0.OooO0O0(new String[]{"videobean"}, new VideoBeanQueryCallable(this, acquire));
    }

    @Override
    public final ArrayList<VideoBean> searchVideos(String str) {
        // The argument is bound as the whole LIKE pattern, with no wildcards added here. A caller
        // that wants a partial match must include them itself. Results are ordered by createTime,
        // not openTime.
        o0_2 acquire = o0_2.OooO0OO(1, "SELECT * FROM videobean WHERE isPrivate=0 AND title LIKE? ORDER BY createTime DESC");
        if (str == null) {
            acquire.OooO0o0(1);
        } else {
            acquire.OooO0oO(1, str);
        }
        this.database.OooO0O0();
        Cursor query = this.database.OooO0oo(acquire);
        try {
            int columnIndex = OooOo00_2.OooOOO0(query, "path");
            int columnIndex2 = OooOo00_2.OooOOO0(query, "title");
            int columnIndex3 = OooOo00_2.OooOOO0(query, "size");
            int columnIndex4 = OooOo00_2.OooOOO0(query, "duration");
            int columnIndex5 = OooOo00_2.OooOOO0(query, "createTime");
            int columnIndex6 = OooOo00_2.OooOOO0(query, "openTime");
            int columnIndex7 = OooOo00_2.OooOOO0(query, "album");
            int columnIndex8 = OooOo00_2.OooOOO0(query, "format");
            int columnIndex9 = OooOo00_2.OooOOO0(query, "resolution");
            int columnIndex10 = OooOo00_2.OooOOO0(query, "lastPlayPosition");
            int columnIndex11 = OooOo00_2.OooOOO0(query, "isPrivate");
            int columnIndex12 = OooOo00_2.OooOOO0(query, "isCollect");
            int columnIndex13 = OooOo00_2.OooOOO0(query, "isHistory");
            int columnIndex14 = OooOo00_2.OooOOO0(query, "fileType");
            int columnIndex15 = OooOo00_2.OooOOO0(query, "fromWhere");
            int columnIndex16 = OooOo00_2.OooOOO0(query, "fromUrl");
            int columnIndex17 = OooOo00_2.OooOOO0(query, "uri");
            ArrayList<VideoBean> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                VideoBean videoBean = new VideoBean(query.getString(columnIndex));
                videoBean.title = query.getString(columnIndex2);
                videoBean.size = query.getLong(columnIndex3);
                videoBean.duration = query.getLong(columnIndex4);
                videoBean.createTime = query.getLong(columnIndex5);
                videoBean.openTime = query.getLong(columnIndex6);
                videoBean.album = query.getString(columnIndex7);
                videoBean.format = query.getString(columnIndex8);
                videoBean.resolution = query.getString(columnIndex9);
                videoBean.lastPlayPosition = query.getInt(columnIndex10);
                boolean z = false;
                videoBean.isPrivate = query.getInt(columnIndex11) != 0;
                videoBean.isCollect = query.getInt(columnIndex12) != 0;
                videoBean.isHistory = query.getInt(columnIndex13) != 0 ? true : z;
                videoBean.fileType = query.getInt(columnIndex14);
                videoBean.fromWhere = query.getInt(columnIndex15);
                videoBean.fromUrl = query.getString(columnIndex16);
                videoBean.uri = query.getString(columnIndex17);
                arrayList.add(videoBean);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.OooOO0();
        }
    }

    @Override
    public final o0O00000_2 getPublicVideos() {
        // Public videos are ordered by createTime, newest first.
        final o0_2 acquire = o0_2.OooO0OO(0, "SELECT * FROM videobean WHERE isPrivate=0 ORDER BY createTime DESC");
        return this.database.OooO0o0.OooO0O0(new String[]{"videobean"}, new VideoListQueryB(this, acquire));
    }

    @Override
    public final VideoBean getVideoByPath(String str) {
        VideoBean videoBean;
        o0_2 acquire = o0_2.OooO0OO(1, "SELECT * FROM videobean WHERE path=?");
        if (str == null) {
            acquire.OooO0o0(1);
        } else {
            acquire.OooO0oO(1, str);
        }
        this.database.OooO0O0();
        Cursor query = this.database.OooO0oo(acquire);
        try {
            int columnIndex = OooOo00_2.OooOOO0(query, "path");
            int columnIndex2 = OooOo00_2.OooOOO0(query, "title");
            int columnIndex3 = OooOo00_2.OooOOO0(query, "size");
            int columnIndex4 = OooOo00_2.OooOOO0(query, "duration");
            int columnIndex5 = OooOo00_2.OooOOO0(query, "createTime");
            int columnIndex6 = OooOo00_2.OooOOO0(query, "openTime");
            int columnIndex7 = OooOo00_2.OooOOO0(query, "album");
            int columnIndex8 = OooOo00_2.OooOOO0(query, "format");
            int columnIndex9 = OooOo00_2.OooOOO0(query, "resolution");
            int columnIndex10 = OooOo00_2.OooOOO0(query, "lastPlayPosition");
            int columnIndex11 = OooOo00_2.OooOOO0(query, "isPrivate");
            int columnIndex12 = OooOo00_2.OooOOO0(query, "isCollect");
            int columnIndex13 = OooOo00_2.OooOOO0(query, "isHistory");
            int columnIndex14 = OooOo00_2.OooOOO0(query, "fileType");
            int columnIndex15 = OooOo00_2.OooOOO0(query, "fromWhere");
            int columnIndex16 = OooOo00_2.OooOOO0(query, "fromUrl");
            int columnIndex17 = OooOo00_2.OooOOO0(query, "uri");
            // Only the first matching row is read. When nothing matches, the result is null, and
            // callers must handle that.
            if (query.moveToFirst()) {
                videoBean = new VideoBean(query.getString(columnIndex));
                videoBean.title = query.getString(columnIndex2);
                videoBean.size = query.getLong(columnIndex3);
                videoBean.duration = query.getLong(columnIndex4);
                videoBean.createTime = query.getLong(columnIndex5);
                videoBean.openTime = query.getLong(columnIndex6);
                videoBean.album = query.getString(columnIndex7);
                videoBean.format = query.getString(columnIndex8);
                videoBean.resolution = query.getString(columnIndex9);
                videoBean.lastPlayPosition = query.getInt(columnIndex10);
                videoBean.isPrivate = query.getInt(columnIndex11) != 0;
                videoBean.isCollect = query.getInt(columnIndex12) != 0;
                videoBean.isHistory = query.getInt(columnIndex13) != 0;
                videoBean.fileType = query.getInt(columnIndex14);
                videoBean.fromWhere = query.getInt(columnIndex15);
                videoBean.fromUrl = query.getString(columnIndex16);
                videoBean.uri = query.getString(columnIndex17);
            } else {
                videoBean = null;
            }
            return videoBean;
        } finally {
            query.close();
            acquire.OooOO0();
        }
    }

    @Override
    public final void updateCollectOpenTime(long j, String str, boolean z) {
        this.database.OooO0O0();
        o0000O0_2 acquire = this.collectOpenTimeUpdate.OooO00o();
        // The boolean is bound as 1 or 0 at position 1, the time at position 2, and the path at
        // position 3.
        acquire.OooO0OO(1, z ? 1 : 0);
        acquire.OooO0OO(2, j);
        if (str == null) {
            acquire.OooO0Oo(3);
        } else {
            acquire.OooO0o0(3, str);
        }
        this.database.OooO0OO();
        try {
            acquire.OooO0oO();
            this.database.OooO();
        } finally {
            this.database.OooO0o();
            this.collectOpenTimeUpdate.OooO0OO(acquire);
        }
    }

    @Override
    public final void updateOpenTime(int i, String str, long j) {
        this.database.OooO0O0();
        o0000O0_2 acquire = this.openUpdateStatement.OooO00o();
        // The time is bound at position 1 and the int, widened to long, at position 2. The same
        // str is bound at both positions 3 and 4, so the statement receives the path twice.
        acquire.OooO0OO(1, j);
        acquire.OooO0OO(2, (long) i);
        if (str == null) {
            acquire.OooO0Oo(3);
        } else {
            acquire.OooO0o0(3, str);
        }
        if (str == null) {
            acquire.OooO0Oo(4);
        } else {
            acquire.OooO0o0(4, str);
        }
        this.database.OooO0OO();
        try {
            acquire.OooO0oO();
            this.database.OooO();
        } finally {
            this.database.OooO0o();
            this.openUpdateStatement.OooO0OO(acquire);
        }
    }

    @Override
    public final void updatePrivateOpenTime(long j, String str, boolean z) {
        this.database.OooO0O0();
        o0000O0_2 acquire = this.privateOpenTimeUpdate.OooO00o();
        // The binding order is the same as in updateCollectOpenTime: flag, time, then path. Only
        // the statement helper differs.
        acquire.OooO0OO(1, z ? 1 : 0);
        acquire.OooO0OO(2, j);
        if (str == null) {
            acquire.OooO0Oo(3);
        } else {
            acquire.OooO0o0(3, str);
        }
        this.database.OooO0OO();
        try {
            acquire.OooO0oO();
            this.database.OooO();
        } finally {
            this.database.OooO0o();
            this.privateOpenTimeUpdate.OooO0OO(acquire);
        }
    }

    @Override
    public final void updateTitle(String str, String str2) {
        this.database.OooO0O0();
        o0000O0_2 acquire = this.titleUpdateStatement.OooO00o();
        // The arguments are bound in reverse order: str2 goes to position 1 and str to position 2.
        // Swapping them at a call site would change which value is matched and which is written.
        if (str2 == null) {
            acquire.OooO0Oo(1);
        } else {
            acquire.OooO0o0(1, str2);
        }
        if (str == null) {
            acquire.OooO0Oo(2);
        } else {
            acquire.OooO0o0(2, str);
        }
        this.database.OooO0OO();
        try {
            acquire.OooO0oO();
            this.database.OooO();
        } finally {
            this.database.OooO0o();
            this.titleUpdateStatement.OooO0OO(acquire);
        }
    }
}
