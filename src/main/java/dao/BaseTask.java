/*
 * Declares the stored-video operations as abstract methods, plus four concrete methods that only
 * forward to one of them. Queries that return LiveData can be observed for changes. Those that
 * return an ArrayList or a VideoBean give their result directly to the caller.
 */
package dao;

import androidx.lifecycle.LiveData;

import app.model.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The VideoBean DAO, under the name its callers use; app.db.dao.VideoDaoImpl runs its SQL.
 * Where callers use two names for one statement, the second name calls the first. The openTime
 * arguments are milliseconds (System.currentTimeMillis()); the column holds seconds.
 */
public abstract class BaseTask {
    public abstract void insert(VideoBean videoBean);

    public abstract void insert(ArrayList<VideoBean> videoBeans);

    public abstract void saveAll(ArrayList<VideoBean> videoBeans);

    public abstract void deleteByPath(String path);

    public abstract void delete(VideoBean... videoBeans);

    public abstract void delete(ArrayList<VideoBean> videoBeans);

    public abstract LiveData<List<VideoBean>> getVideoList();

    public abstract ArrayList<VideoBean> getAll();

    public abstract LiveData<List<VideoBean>> getHistoryVideos();

    public abstract LiveData<List<VideoBean>> getPrivateVideos();

    public abstract ArrayList<VideoBean> queryByKeyword(String pattern);

    public abstract LiveData<List<VideoBean>> getFolders();

    public abstract VideoBean getByTaskKey(String path);

    public abstract void updateCollect(long openTime, String path, boolean collect);

    public abstract void saveHistory(int position, String path, long openTime);

    public abstract void updateVisibility(long openTime, String path, boolean isPrivate);

    public abstract void updateTitle(String path, String title);

    public void save(VideoBean videoBean) {
        // save and the single-row insert run the same statement, so callers of either name get the
        // same behaviour.
        insert(videoBean);
    }

    public void setCollect(long openTime, String path, boolean collect) {
        // Keeps updateCollect's argument order: openTime first, then path, then the flag.
        updateCollect(openTime, path, collect);
    }

    public void deleteRecord(VideoBean videoBean) {
        // One bean goes to the varargs delete, not to the ArrayList overload.
        delete(videoBean);
    }

    /** Drops the row under the video's current path, before the caller stores it under a new one. */
    public void update(VideoBean videoBean) {
        // Only deletes. The caller must insert the bean again under its new path, or the video's
        // row is gone.
        delete(videoBean);
    }
}
