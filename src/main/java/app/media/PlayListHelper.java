/*
 * Builds PlayListItem lists from download records or library VideoBeans and opens
 * PlayVideoActivity on them. The list is passed through the static App.playList, not the Intent.
 * Only the start position and the mute flag go in as extras, and each launch replaces the list the
 * previous launch stored.
 */
package app.media;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.fragment.PlayVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.DownloadInfo;
import app.model.VideoBean;
import app.model.PlayListItem;

public final class PlayListHelper {

    /**
     * Only path, title and size come from the arguments; duration and rotation are 0, and
     * subtitle, thumbnail, headers and mimeType are null.
     */
    public static PlayListItem createPlayItem(String url, DownloadInfo downloadInfo) {
        long totalLength = downloadInfo.totalLength;
        String title = downloadInfo.title;

        PlayListItem playItem = new PlayListItem();
        playItem.path = url;
        playItem.title = title;
        playItem.subtitle = null;
        playItem.thumbnail = null;
        playItem.headers = null;
        playItem.size = totalLength;
        playItem.duration = 0L;
        playItem.rotation = 0;
        playItem.mimeType = null;
        return playItem;
    }

    /**
     * Every element must be a DownloadInfo, or the cast in the loop throws ClassCastException.
     * Items keep the input order one for one, so position indexes the same entry in the built
     * list.
     */
    public static void playDownloads(Context context, List list, int position) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        ArrayList<PlayListItem> playList = new ArrayList<>();

        for (Object obj : list) {
            DownloadInfo downloadInfo = (DownloadInfo) obj;
            String url;

            if (downloadInfo.status == DownloadInfo.DownloadStatus.COMPLETED.ordinal()) {
                url = downloadInfo.path;
                playList.add(createPlayItem(url, downloadInfo));
            } else {
                // Unfinished downloads play from the partial file if present, else stream from the source
                StringBuilder sb = new StringBuilder(downloadInfo.path);
                String[][] mimeTable = FileHelper.MIME_TABLE;
                // For a path of clip.mp4, the file checked is clip.mp4.temp.
                String tempPath = sb.append(".temp").toString();
                if (new File(tempPath).exists()) {
                    playList.add(createPlayItem(downloadInfo.path + ".temp", downloadInfo));
                } else {
                    url = downloadInfo.url;
                    playList.add(createPlayItem(url, downloadInfo));
                }
            }
        }

        App.playList = playList;
        // Downloads always start unmuted; playTasks takes the mute flag from its caller.
        intent.putExtra("playPosition", position);
        intent.putExtra("isMute", false);
        context.startActivity(intent);
    }

    /**
     * Every element must be a VideoBean; position and isMute go to the activity unchanged.
     */
    public static void playTasks(FragmentActivity fragmentActivity, List list, int position, boolean isMute) {
        Intent intent = new Intent(fragmentActivity, PlayVideoActivity.class);
        ArrayList<PlayListItem> playList = new ArrayList<>();

        for (Object obj : list) {
            VideoBean videoBean = (VideoBean) obj;
            String path = videoBean.thumb;
            // The media-store URI (thumb) is preferred on every API level here, unlike getPlayPath,
            // which prefers it only on API 29+.
            if (path == null) {
                path = videoBean.path;
            }
            String title = videoBean.title;
            // When thumb is non-null, the path and the thumbnail hold the same media-store URI.
            String thumbnail = videoBean.thumb;
            int rotation = 0;
            long size = videoBean.size;
            long duration = videoBean.duration;

            PlayListItem playItem = new PlayListItem();
            playItem.path = path;
            playItem.title = title;
            playItem.subtitle = null;
            playItem.thumbnail = thumbnail;
            playItem.headers = null;
            playItem.size = size;
            playItem.duration = duration;
            playItem.rotation = rotation;
            playItem.mimeType = null;

            playList.add(playItem);
        }

        App.playList = playList;
        intent.putExtra("playPosition", position);
        intent.putExtra("isMute", isMute);
        fragmentActivity.startActivity(intent);
    }
}
