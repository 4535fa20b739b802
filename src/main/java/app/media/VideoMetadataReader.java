/*
 * Builds VideoBean records from a finished DownloadInfo, a plain File, or a path probed with
 * MediaMetadataRetriever. Download records hold milliseconds, which are divided down to the
 * seconds VideoBean stores. Their duration comes from a fresh MediaPlayer probe. readVideoMetadata
 * falls back to a "--" resolution on any exception, while getVideoDuration returns 0 only on
 * IOException.
 */
package app.media;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import app.model.DownloadInfo;
import app.model.VideoBean;

public final class VideoMetadataReader {
    public static VideoBean fromDownloadRecord(DownloadInfo downloadInfo) {
        VideoBean videoBean = new VideoBean(downloadInfo.path);
        videoBean.title = downloadInfo.name;
        // Integer division truncates, so 12,345 ms becomes 12 s. openTime gets the same value.
        videoBean.createTime = downloadInfo.createTime / 1000;
        videoBean.size = downloadInfo.totalLength;
        videoBean.openTime = downloadInfo.createTime / 1000;
        videoBean.fileType = downloadInfo.sourceKind;
        videoBean.fromUrl = downloadInfo.url;
        videoBean.fromWhere = VideoBean.VideoSource.DOWNLOAD.ordinal();
        // Duration is not copied from the record but probed from the file, so this call opens and
        // prepares the media.
        videoBean.duration = getVideoDuration(downloadInfo.path);
        return videoBean;
    }

    public static VideoBean fromFile(File file) {
        VideoBean videoBean = new VideoBean(file.getAbsolutePath());
        videoBean.createTime = file.lastModified() / 1000;
        videoBean.title = file.getName();
        videoBean.size = file.length();
        MediaInfoReader.MediaInfo mediaInfo = MediaInfoReader.getMediaInfo(file.getAbsolutePath());
        // When getMediaInfo gives null, format stays null.
        videoBean.format = mediaInfo == null ? null : mediaInfo.format;
        return videoBean;
    }

    public static VideoBean readVideoMetadata(String str) {
        VideoBean videoBean = new VideoBean(str);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(str);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            videoBean.resolution = mediaMetadataRetriever.extractMetadata(18) + "x" + mediaMetadataRetriever.extractMetadata(19);
            // A missing duration makes parseLong throw after resolution was already built. The
            // catch then overwrites resolution with "--", and duration keeps its default.
            videoBean.duration = Long.parseLong(extractMetadata);
        } catch (Exception e) {
            e.printStackTrace();
            videoBean.resolution = "--";
        } finally {
            // release runs whether probing succeeded or not, and its own errors are only printed.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return videoBean;
    }

    public static long getVideoDuration(String str) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(str);
            mediaPlayer.prepare();
            // getDuration reports milliseconds as an int, widened to long here.
            long duration = mediaPlayer.getDuration();
            mediaPlayer.release();
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
