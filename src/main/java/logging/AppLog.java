/*
 * Writes lines to logcat under a fixed tag. It checks the downloader's shared debug flag on every
 * call, so a change to the flag applies at once.
 */
package logging;

import android.util.Log;

import free.mdownload.M3U8DownloaderConfig;

/**
 * Log of the M3U8 downloader; it writes only while the downloader's debug mode is on.
 */
public final class AppLog {
    private static final String TAG = "M3U8Log";

    public static void log(String msg) {
        if (M3U8DownloaderConfig.isDebugMode()) {
            Log.d(TAG, msg);
        }
    }
}
