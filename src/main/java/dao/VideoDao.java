/*
 * Declares the download-record operations, which address a row by id, url or path. A few concrete
 * methods forward to them under the other names callers use.
 */
package dao;

import androidx.lifecycle.LiveData;

import app.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The DownloadInfo DAO, under the name its callers use; app.db.dao.DownloadInfoDao runs its SQL.
 * Where callers use two names for one statement, the second name calls the first.
 */
public abstract class VideoDao {
    /**
     * Returns a raw ArrayList, so the element type is not checked here.
     */
    public abstract ArrayList insert(DownloadInfo... downloadInfos);

    public abstract void delete(DownloadInfo... downloadInfo);

    public abstract void deleteList(List<DownloadInfo> downloadInfo);

    public abstract ArrayList getDownloadingList();

    public abstract DownloadInfo getByUrl(String url);

    public abstract DownloadInfo findByPath(String path);

    public abstract DownloadInfo findByTaskId(int id);

    public abstract LiveData<List<DownloadInfo>> getActiveDownloads();

    public abstract LiveData<List<DownloadInfo>> getAllDownloads();

    public abstract LiveData<List<DownloadInfo>> getDownloadsByStatus(int status);

    public abstract void updateName(int id, String name);

    public abstract void updatePath(String url, String path);

    /**
     * Two overloads with different argument orders: by id, the id comes first; by url, the two
     * lengths come first and the url last.
     */
    public abstract void updateProgress(int id, int completedLength, int totalLength);

    public abstract void updateProgress(int completedLength, int totalLength, String url);

    public abstract void updateStatusById(int id, int status);

    public abstract void updateStatus(int status, String url);

    public abstract void updateSizeByKey(int totalLength, String url);

    public DownloadInfo getByKey(String url) {
        return getByUrl(url);
    }

    /**
     * Overloads are told apart by type. (int id, int status) goes to updateStatusById, while (int
     * status, String url) is the abstract url version. Passing status and id in the wrong order
     * would update another row.
     */
    public void updateStatus(int id, int status) {
        updateStatusById(id, status);
    }

    public void updateStatusByKey(int status, String url) {
        // Same argument order as updateStatus(status, url): status first, url last.
        updateStatus(status, url);
    }

    /** Downloads moved into the private space leave the downloads list. */
    public void updateDownloads(List<DownloadInfo> downloadInfo) {
        // The records are removed through deleteList. Nothing here writes them anywhere else.
        deleteList(downloadInfo);
    }
}
