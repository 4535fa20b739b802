/*
 * Registers finished video files with Android's media store and media scanner, and can rename
 * downloads and hand them to the album copier. saveToGallery inserts a video row with names, times
 * and size, then broadcasts a scan for the returned URI and another for the file path. saveToAlbum
 * is gated by the is_save_to_album preference and either inserts the file as an image or starts a
 * FileSaveThread. The scanFile overloads and removeFromLibrary are short entries onto the same
 * calls.
 */
package app.media;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.io.File;

public final class MediaLibraryUtil {
    public static void saveToGallery(File videoFile, String videoPath) {
        // One timestamp fills the taken, modified and added columns so the three match.
        long currentTimeMillis = System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", videoFile.getName());
        contentValues.put("_display_name", videoFile.getName());
        contentValues.put("mime_type", "video/mp4");
        contentValues.put("datetaken", Long.valueOf(currentTimeMillis));
        contentValues.put("date_modified", Long.valueOf(currentTimeMillis));
        contentValues.put("date_added", Long.valueOf(currentTimeMillis));
        contentValues.put("orientation", Integer.valueOf(0));
        // The media store refuses a written _data path from Android 10 on.
        if (android.os.Build.VERSION.SDK_INT < 29) contentValues.put("_data", videoFile.getAbsolutePath());
        contentValues.put("_size", Long.valueOf(videoFile.length()));
        // ContentResolver.insert can return null. The first broadcast then carries no data, and
        // the path-based scan below still runs.
        Uri insert = App.getApp().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(insert);
        App.getApp().sendBroadcast(intent);
        scanMediaFile(videoPath);
    }

    public static void saveToAlbum(String str, String str2, boolean z) {
        if (!PrefsHelper.getFlagPref("is_save_to_album")) {
            return;
        }
        // A missing suffix is detected when the extension does not start with a dot. In that case
        // the suffix getExtension gives for str2 is appended to str.
        boolean startsWith = FileHelper.getExtension(str).startsWith(".");
        String str3 = str;
        if (!startsWith) {
            // Give the file the suffix taken from str2 and record the new path
            String str4 = str.concat(FileHelper.getExtension(str2));
            FileHelper.renameFile(str, str4);
            // The stored row keyed by str2 is repointed to the renamed path so the database
            // follows the file on disk.
            VideoDatabase.getInstance().videoDao().updatePath(str2, str4);
            str3 = str4;
        }
        // When z is true the file takes the image route: insertImage and a scan, and the copy
        // thread is never started. Insert failures are only printed, and the scan still runs.
        if (z) {
            try {
                MediaStore.Images.Media.insertImage(App.getApp().getContentResolver(), str3, FileHelper.getExtension(str3), "description");
            } catch (Exception e) {
                e.printStackTrace();
            }
            scanMediaFile(str3);
            return;
        }
        // A file already sitting at its album path needs no copy.
        if (str3.equals(FileHelper.getAlbumPath(str3))) {
            return;
        }
        new FileSaveThread(str3, str2).start();
    }

    /** The name the status and download savers use for saveToGallery. */
    public static void scanFile(File file, String path) {
        saveToGallery(file, path);
    }

    /** The name the download list uses for scanMediaFile. */
    public static void scanFile(String path) {
        scanMediaFile(path);
    }

    /** Drops the file's MediaStore video row, found by its path. */
    public static void removeFromLibrary(String path) {
        // Deletes every external video row whose _data equals path. If no row matches, nothing is
        // deleted.
        App.getApp().getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{path});
    }

    public static void scanMediaFile(String str) {
        // Any failure building or sending the broadcast is swallowed, so callers never get an
        // exception from a scan.
        try {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File(str)));
            App.getApp().sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }
}
