/*
 * Runs on its own thread after a download ends. It moves the downloaded file to the path
 * FileHelper.getAlbumPath derives, registers the moved file with the media store, then points the
 * matching history row at the new path. When the passed VideoBean came from the download source,
 * it also inserts a completed DownloadInfo row into the video table. The three fields are set once
 * in the constructor and only run reads them.
 */
package app.media;

import dao.VideoDao;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.io.File;

import app.model.DownloadInfo;
import app.model.VideoBean;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class DownloadFinishTask extends Thread {
    public final String inputPath;
    public final String taskKey;
    public final VideoBean videoInfo;

    public DownloadFinishTask(String str, String str2, VideoBean videoBean) {
        this.inputPath = str;
        this.taskKey = str2;
        this.videoInfo = videoBean;
    }

    @Override
    public final void run() {
        super.run();
        String sourcePath = this.inputPath;
        // The destination comes from the source path, and this one value becomes the moved file,
        // the gallery entry and the stored path.
        String uniquePath = FileHelper.getAlbumPath(sourcePath);
        File file = new File(uniquePath);
        FileHelper.moveFile(new File(sourcePath), file, true);
        MediaLibraryUtil.saveToGallery(file, uniquePath);
        // With no history row for the task key, run stops here, but the file has already been
        // moved and scanned.
        VideoBean byTaskKey = VideoDatabase.getInstance().historyDao().getByTaskKey(this.taskKey);
        if (byTaskKey == null) {
            return;
        }
        VideoDatabase.getInstance().historyDao().update(byTaskKey);
        byTaskKey.path = uniquePath;
        VideoDatabase.getInstance().historyDao().save(byTaskKey);
        // The source is checked on the VideoBean handed to the constructor, not on the row just
        // read back.
        if (this.videoInfo.fromWhere == VideoBean.VideoSource.DOWNLOAD.ordinal()) {
            // Record the moved file as a completed download
            VideoDao videoDao = VideoDatabase.getInstance().videoDao();
            DownloadInfo[] downloadInfos = new DownloadInfo[1];
            DownloadInfo downloadInfo = new DownloadInfo(byTaskKey.fromUrl);
            downloadInfo.name = byTaskKey.title;
            String downloadDir = App.getApp().getExternalFilesDir("") + "/download";
            // The id is derived from the new path and the app's external-files download folder.
            downloadInfo.id = FileDownloadUtils.generateId(byTaskKey.path, downloadDir, false);
            // size is narrowed to int before both lengths get it. Equal completed and total
            // lengths make the record read as fully downloaded.
            downloadInfo.completedLength = downloadInfo.totalLength = (int) byTaskKey.size;
            // The history row keeps seconds and DownloadInfo keeps milliseconds, so 1,500 s
            // becomes 1,500,000 ms.
            downloadInfo.createTime = byTaskKey.createTime * 1000L;
            downloadInfo.sourceKind = byTaskKey.fileType;
            downloadInfo.siteUrl = byTaskKey.fromUrl;
            downloadInfo.path = byTaskKey.path;
            downloadInfo.status = DownloadInfo.DownloadStatus.COMPLETED.ordinal();
            downloadInfos[0] = downloadInfo;
            videoDao.insert(downloadInfos);
        }
    }
}
