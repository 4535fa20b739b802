/*
 * Keeps the downloader's settings in static fields, so every instance returned by build shares
 * them and each setter changes them for the whole process. build ignores its Context, and the
 * setters return the instance so calls can be chained.
 */
package free.mdownload;

import android.content.Context;

/**
 * Settings of the M3U8 downloader, set once at start: where the segment folders go, the
 * connect and read timeouts in ms, how many segments download at once, and debug logging.
 */
public final class M3U8DownloaderConfig {
    /**
     * Null until setSaveDir is called.
     */
    private static String saveDir;
    private static int connTimeout = 10000;
    private static int readTimeout = 10000;
    private static int threadCount = 3;
    private static boolean debugMode;

    private M3U8DownloaderConfig() {
    }

    public static M3U8DownloaderConfig build(Context context) {
        return new M3U8DownloaderConfig();
    }

    public M3U8DownloaderConfig setSaveDir(String dir) {
        saveDir = dir;
        return this;
    }

    public M3U8DownloaderConfig setConnTimeout(int ms) {
        connTimeout = ms;
        return this;
    }

    public M3U8DownloaderConfig setReadTimeout(int ms) {
        readTimeout = ms;
        return this;
    }

    public M3U8DownloaderConfig setThreadCount(int count) {
        // Values below 1 become 1, so at least one segment always downloads at a time: 0 or -5
        // both give 1.
        threadCount = Math.max(1, count);
        return this;
    }

    public M3U8DownloaderConfig setDebugMode(boolean debug) {
        debugMode = debug;
        return this;
    }

    public static String getSaveDir() {
        return saveDir;
    }

    public static int getConnTimeout() {
        return connTimeout;
    }

    public static int getReadTimeout() {
        return readTimeout;
    }

    public static int getThreadCount() {
        return threadCount;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
