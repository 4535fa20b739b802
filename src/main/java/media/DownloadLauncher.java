/*
 * Both methods test the url with M3u8Utils.isM3u8. That single test decides which downloader start
 * uses and whether targetPath adds the merged suffix, so the two stay consistent for a row.
 */
package media;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import app.download.M3u8Utils;
import app.media.DownloadListener;
import app.model.DownloadInfo;
import free.download.videoplayer.videodownloader.App;
import free.mdownload.M3U8Downloader;
import util.FileNameUtil;

/**
 * Starts or restarts the download of one row: an M3U8 stream through M3U8Downloader, any other
 * file through FileDownloader into the row's path.
 */
public final class DownloadLauncher {

    public static void start(DownloadInfo item) {
        if (M3u8Utils.isM3u8(item.url)) {
            M3U8Downloader.getInstance().download(item.url);
        } else {
            // This branch reads item.path, so targetPath's result must already be stored on the
            // item.
            FileDownloader.getImpl().create(item.url).setPath(item.path).setListener(new DownloadListener()).start();
        }
    }

    /**
     * Where the item's file goes in the app's download folder. An M3U8 stream's path is the one
     * DownloadWorkerThread merges its segments into.
     */
    public static String targetPath(DownloadInfo item) {
        // The folder is the app's external files dir plus download/. The file name comes from name
        // and url together, so the same url saved under another name gets another file.
        String dir = App.getApp().getExternalFilesDir("") + "/download" + File.separator;
        if (M3u8Utils.isM3u8(item.url)) {
            return dir + FileNameUtil.toFileName(item.name + item.url) + M3u8Utils.MERGED_SUFFIX;
        }
        return dir + FileNameUtil.toFileName(item.name + item.url);
    }
}
