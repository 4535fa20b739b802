/*
 * Static helpers for the app's media files: parsing names and extensions, looking up MIME types,
 * formatting sizes, copying and moving files, and laying out folders. Every name helper goes
 * through getFileName, so the extension and base name always come from the last path segment. The
 * album and private-space moves combine uniqueIn, which picks a free numbered name in the target
 * folder, with moveFile, which tries a rename and falls back to copy-then-delete. resolvePath
 * returns the new path only when that move succeeds.
 */
package app.media;

import android.os.Environment;

import free.download.videoplayer.videodownloader.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * File names, sizes, MIME types and the app's folders: the album (DCIM/VideoDownloader), the saved
 * statuses (DCIM/status), the WhatsApp statuses and the private space (app files, "private").
 * Extensions are returned with their dot (".mp4"), or "" when the name has none.
 */
public final class FileHelper {

    /** Extension with its dot, and the MIME type it is opened and shared as. */
    public static final String[][] MIME_TABLE = {
            {".3gp", "video/3gpp"}, {".avi", "video/x-msvideo"}, {".flv", "video/x-flv"},
            {".m3u8", "application/x-mpegURL"}, {".m4v", "video/x-m4v"}, {".mkv", "video/x-matroska"},
            {".mov", "video/quicktime"}, {".mp4", "video/mp4"}, {".mpeg", "video/mpeg"}, {".mpg", "video/mpeg"},
            {".ts", "video/mp2t"}, {".webm", "video/webm"}, {".wmv", "video/x-ms-wmv"},
            {".aac", "audio/aac"}, {".m4a", "audio/mp4"}, {".mp3", "audio/mpeg"}, {".ogg", "audio/ogg"},
            {".wav", "audio/x-wav"}, {".bmp", "image/bmp"}, {".gif", "image/gif"}, {".jpeg", "image/jpeg"},
            {".jpg", "image/jpeg"}, {".png", "image/png"}, {".webp", "image/webp"}, {".txt", "text/plain"},
            {".html", "text/html"}, {".htm", "text/html"}, {".apk", "application/vnd.android.package-archive"},
            {".pdf", "application/pdf"}, {".zip", "application/zip"}, {"", "*/*"}
    };

    private FileHelper() {
    }

    /** The last path segment of a path or URL, without a query or fragment. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String name = path;
        // The query and fragment are cut only from URLs with a scheme, so a local file named
        // "a#1.mp4" keeps its '#'.
        int cut = indexOfAny(name, '?', '#');
        if (cut >= 0 && name.contains("://")) {
            name = name.substring(0, cut);
        }
        // Without a slash, lastIndexOf gives -1 and the whole name is returned; a path ending in
        // '/' gives "".
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** ".ext" of the file name of a path, or "" when it has none. */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // The last dot is used: "clip.v2.mp4" gives ".mp4", and a name like ".nomedia" is all
        // extension.
        return dot < 0 ? "" : name.substring(dot);
    }

    /** ".ext" of the file name of a URL's path, or "" when it has none. */
    public static String getExtensionFromUrl(String url) {
        // getFileName of a name that is already bare changes nothing, so this returns the same as
        // getExtension(url).
        return getExtension(getFileName(url));
    }

    /** The file name without its extension. */
    public static String getBaseName(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getMimeType(String path) {
        String ext = getExtension(path).toLowerCase();
        for (String[] entry : MIME_TABLE) {
            if (entry[0].equals(ext)) {
                return entry[1];
            }
        }
        // Reached for extensions that are not in the table, such as ".mkv2".
        return "*/*";
    }

    /** The path of a file: "file://" URIs lose their scheme, other paths are kept. */
    public static String getFilePath(String path) {
        return path != null && path.startsWith("file://") ? path.substring("file://".length()) : path;
    }

    /** 512 gives "512.00B", 1536 gives "1.50K", 5000000 gives "4.77M". */
    public static String formatSize(long bytes) {
        // Units step at 1024, and rounding can reach the next step without switching units:
        // 1048575 bytes prints "1024.00K".
        DecimalFormat df = new DecimalFormat("#.00");
        if (bytes < 1024L) {
            return df.format((double) bytes) + "B";
        }
        if (bytes < 1048576L) {
            return df.format(bytes / 1024.0) + "K";
        }
        if (bytes < 1073741824L) {
            return df.format(bytes / 1048576.0) + "M";
        }
        return df.format(bytes / 1073741824.0) + "G";
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    public static boolean renameFile(String from, String to) {
        // renameTo reports a refused rename by returning false, not by throwing.
        return new File(from).renameTo(new File(to));
    }

    /** Copies source to target; an existing target is kept unless overwrite is set. */
    public static boolean copyFile(File source, File target, boolean overwrite) {
        // A missing source, a directory source, or an existing target without overwrite fails
        // before anything is created.
        if (!source.isFile() || (target.exists() && !overwrite)) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            // The result of mkdirs is ignored; a parent that could not be created shows up as a
            // FileOutputStream failure below.
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // try-with-resources closes both streams before true reaches the caller.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Moves source to target, by renaming or else by copying and deleting the source. A file moved
     * onto its own path stays where it is.
     */
    public static boolean moveFile(File source, File target, boolean overwrite) {
        if (source.getAbsoluteFile().equals(target.getAbsoluteFile())) {
            // Comparing absolute files catches relative and absolute spellings of the same path;
            // the result then only says whether the file exists.
            return source.exists();
        }
        if (target.exists() && !overwrite) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (target.exists()) {
            // The old target is removed first so that renameTo is not blocked by it; with
            // overwrite false, this point is reached only when the target is absent.
            target.delete();
        }
        // If the rename fails, the copy is forced with overwrite, and the source is deleted only
        // after a complete copy; a failed delete returns false even though the copy stays.
        return source.renameTo(target) || (copyFile(source, target, true) && source.delete());
    }

    /** The album folder, DCIM/VideoDownloader. */
    private static File getAlbumDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoDownloader");
    }

    /**
     * Where a file goes in the album: the path itself when it is already there, else the album
     * folder with the file's name, numbered "name(1).ext" … while that name is taken.
     */
    public static String getAlbumPath(String path) {
        // Example: moving "/x/a.mp4" when the album already holds a.mp4 and a(1).mp4 gives the
        // album's a(2).mp4.
        return uniqueIn(getAlbumDirectory(), path);
    }

    /** The saved statuses folder, DCIM/status. */
    public static String getSaveDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "status";
    }

    /** The folder the status saver's saved list shows: the statuses saved by StatusSaveThread. */
    public static String getStatusDirectory() {
        return getSaveDirectory();
    }

    /** The files of a folder (no folders, no ".nomedia"), newest first; empty when it is missing. */
    public static List<File> listFiles(String directory) {
        List<File> result = new ArrayList<>();
        // File.listFiles returns null for a missing folder or for a path that is not a directory,
        // which leaves the result empty.
        File[] files = directory == null ? null : new File(directory).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.getName().equals(".nomedia")) {
                    result.add(file);
                }
            }
        }
        // Sorted by lastModified, newest first; List.sort is stable, so files with equal times
        // keep the order listFiles gave.
        result.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return result;
    }

    /**
     * Moves a video into the private space (toPrivate) or out of it into the album, and returns its
     * new path; the path is kept when the move fails.
     */
    public static String resolvePath(String path, boolean toPrivate) {
        // getExternalFilesDir(null) is the app's own external files folder; the private space is
        // its "private" subfolder.
        File folder = toPrivate ? new File(App.getApp().getExternalFilesDir(null), "private") : getAlbumDirectory();
        String target = uniqueIn(folder, path);
        // A path already in the target folder is returned unchanged without moving. overwrite is
        // false, but uniqueIn has already chosen a free name.
        return target.equals(path) || moveFile(new File(path), new File(target), false) ? target : path;
    }

    private static String uniqueIn(File folder, String path) {
        File source = new File(path);
        // File.equals compares path strings, so the folder must be spelled the same way as the
        // file's parent for the file to count as already there.
        if (folder.equals(source.getParentFile())) {
            return path;
        }
        String base = getBaseName(path);
        String ext = getExtension(path);
        File target = new File(folder, base + ext);
        // Numbering starts at 1 and stops at the first free name; a source named "a(1).mp4" would
        // therefore become "a(1)(1).mp4".
        for (int i = 1; target.exists(); i++) {
            target = new File(folder, base + "(" + i + ")" + ext);
        }
        return target.getPath();
    }

    private static int indexOfAny(String s, char a, char b) {
        int i = s.indexOf(a);
        int j = s.indexOf(b);
        // Returns the earlier of the two indexes, and -1 only when neither char occurs; for
        // example, "v?a#b" gives 1.
        return i < 0 ? j : (j < 0 ? i : Math.min(i, j));
    }
}
