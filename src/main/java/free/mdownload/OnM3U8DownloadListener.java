package free.mdownload;

import app.model3.PlaylistEntry;

/**
 * Events of one M3U8 download, matched to their task by PlaylistEntry.key (the playlist url).
 * Every method does nothing by default. They are called on the downloader's threads.
 */
public abstract class OnM3U8DownloadListener {

    /** The task was queued. */
    public void onDownloadPending(PlaylistEntry task) {
    }

    /** The task starts: its playlist is about to be fetched. */
    public void onDownloadPrepare(PlaylistEntry task) {
    }

    /** Segment curTs of totalTs is on disk; itemFileSize is its size in bytes. */
    public void onDownloadItem(PlaylistEntry task, long itemFileSize, int totalTs, int curTs) {
    }

    /** After each segment. */
    public void onDownloadProgress(PlaylistEntry task) {
    }

    /** All segments are on disk, numbered from "1", ready for M3u8Utils.mergeSegments. */
    public void onDownloadSuccess(PlaylistEntry task) {
    }

    /** The task was paused, running or queued. */
    public void onDownloadPause(PlaylistEntry task) {
    }

    /** The playlist or a segment could not be fetched. */
    public void onDownloadError(PlaylistEntry task, Throwable error) {
    }
}
