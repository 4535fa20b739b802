/*
 * The order of steps for each item matters: the path is set before the id because the id is
 * derived from url and path, and the row is inserted before its download starts.
 */
package media;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.List;

import app.model.DownloadInfo;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

/**
 * Starts the downloads the user picked: each gets its target path, an id that is FileDownloader's
 * task id for that url and path (unique per url and path), and a PENDING row, then it starts.
 */
public final class DownloadReporter {

    public static void report(List<DownloadInfo> list) {
        for (DownloadInfo item : list) {
            item.path = DownloadLauncher.targetPath(item);
            item.id = FileDownloadUtils.generateId(item.url, item.path);
            item.status = DownloadInfo.DownloadStatus.PENDING.ordinal();
            VideoDatabase.getInstance().videoDao().insert(item);
            DownloadLauncher.start(item);
        }
    }
}
