/*
 * Resolves an HLS playlist URL into the list of its segment URLs, writes a local playlist for
 * those segments, merges downloaded segment files into one output file and removes the working
 * directories. parsePlaylist fetches text through HttpTextFetcher and resolves each relative line
 * against values from getBaseUrl and getBasePath. On a master playlist it follows the first
 * variant line by recursing. The remaining helpers handle files and paths under the configured
 * save directory.
 */
package app.download;

import helper.PathUtils;

import util.UrlBuilder;

import logging.AppLog;

import android.util.Log;

import androidx.appcompat.widget.AppUtils;

import free.mdownload.M3U8DownloaderConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model3.TsSegment;
import app.model3.M3u8Playlist;

import ioutil.IoConfig;

public final class M3u8Utils {
    public static final float MEGABYTE = 1024.0F * 1024.0F;
    public static final float GIGABYTE = M3u8Utils.MEGABYTE * 1024.0F;
    /**
     * Suffix of the file a stream's segments are merged into; the variant list shows the format
     * of a stream as "mp4".
     */
    public static final String MERGED_SUFFIX = ".mp4";

    /**
     * Returns an empty playlist when the fetch fails (it yields ""), when the text has neither
     * marker, or when any exception is caught below; callers see an empty segment list rather than
     * an error.
     */
    public static M3u8Playlist parsePlaylist(String urls) throws IOException {
        M3u8Playlist playlist = new M3u8Playlist();
        try {
            String baseURL = getBaseUrl(urls);
            String basePath = getBasePath(urls);
            String m3u8 = HttpTextFetcher.fetchText(urls);
            playlist.basePath = baseURL;
            // A master playlist names variant streams; the first non-tag line that mentions
            // ".m3u8" or "M3U8" is parsed in its place, and any later variants are ignored.
            if (m3u8.contains("#EXT-X-STREAM-INF")) {
                // With MULTILINE, each match begins at a line start whose first character is not
                // '#', so tag lines such as "#EXTINF:..." are skipped and URI lines are kept.
                Matcher matcher = Pattern.compile("^[^#].*", Pattern.MULTILINE).matcher(m3u8);
                while (matcher.find()) {
                    String str = matcher.group(0);
                    if (str.contains(".m3u8") || str.contains("M3U8")) {
                        Log.d("MUtils", str + "-->");
                        if (str.startsWith("http://") || str.startsWith("https://")) {
                            return parsePlaylist(str);
                        } else if (str.startsWith("/")) {
                            return parsePlaylist(baseURL + str);
                        } else {
                            return parsePlaylist(basePath + "/" + str);
                        }
                    }
                }
            } else if (m3u8.contains("#EXTINF")) {
                Matcher matcher = Pattern.compile("^[^#].*", Pattern.MULTILINE).matcher(m3u8);
                while (matcher.find()) {
                    String str = matcher.group(0);
                    Log.d("MUtils", str + "-->");
                    // Absolute URLs are kept as they are; other lines are resolved with the same
                    // root-relative and directory-relative rules as the variant lines above.
                    if (!str.startsWith("http://") && !str.startsWith("https://")) {
                        if (str.startsWith("/")) {
                            str = baseURL + str;
                        } else {
                            str = basePath + "/" + str;
                        }
                    }
                    // Each resolved URL is appended in file order, so segment order matches the
                    // playlist, and keyUrl ends up holding the last segment's URL.
                    if (!str.equals("")) {
                        playlist.keyUrl = str;
                        playlist.tsSegments.add(new TsSegment(str));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playlist;
    }

    /**
     * Deletes children before the directory itself, since a non-empty directory cannot be deleted;
     * only the result of deleting root is returned, and a path that does not exist counts as
     * success.
     */
    public static boolean deleteRecursive(File root) {
        boolean isOk = true;
        if (root.exists()) {
            if (root.isFile()) {
                isOk = root.delete();
            } else if (root.isDirectory()) {
                File files[] = root.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursive(files[i]);
                }
                isOk = root.delete();
            }
        }
        return isOk;
    }

    /**
     * Overwrites dir/local.m3u8 with a version 3 playlist whose target duration is fixed at 13.
     * Each segment keeps its duration and is referred to by AppUtils.md5 of its URL plus ".ts", or
     * by "error.ts" when the URL is null.
     */
    public static File writeLocalPlaylist(File dir, M3u8Playlist playlist) throws IOException {
        File file = new File(dir, "local.m3u8");
        BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
        writer.write("#EXTM3U\n");
        writer.write("#EXT-X-VERSION:3\n");
        writer.write("#EXT-X-MEDIA-SEQUENCE:0\n");
        writer.write("#EXT-X-TARGETDURATION:13\n");
        for (TsSegment ts : playlist.tsSegments) {
            writer.write("#EXTINF:" + ts.duration + ",\n");
            String shortFile = ts.url == null ? "error.ts": AppUtils.md5(ts.url).concat(".ts");
            writer.write(shortFile);
            writer.newLine();
        }
        // The end-list tag marks the playlist as complete, so a player treats it as on-demand
        // rather than live.
        writer.write("#EXT-X-ENDLIST");
        writer.flush();
        writer.close();
        return file;
    }

    /**
     * Returns false when the path is not an existing directory, and stops at the first entry that
     * fails to delete; the directory itself is removed only when every child was removed.
     */
    public static boolean deleteDirectory(String path) {
        if (!path.endsWith(File.separator)) {
            path = PathUtils.appendSeparator(path, File.separator);
        }

        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (File value : files) {
            if (value.isFile()) {
                String filename = value.getAbsolutePath();
                File file = new File(filename);
                if (file.exists()) {
                    // A file that vanished between listing and this check counts as deleted, so
                    // concurrent removal does not fail the whole operation.
                    flag = file.isFile() && file.delete();
                } else {
                    flag = true;
                }
            } else {
                flag = deleteDirectory(value.getAbsolutePath());
            }
            if (!flag) {
                break;
            }
        }

        if (!flag) {
            return false;
        }

        return dirFile.delete();
    }

    public static String getBaseUrl(String urls) throws MalformedURLException {
        URL url = new URL(urls);
        return url.getProtocol() + "://" + url.getAuthority();
    }

    public static String getLocalPath(String urls) {
        // Each source URL maps to a fixed name under the save directory, built from its
        // AppUtils.md5 value, so the same URL always resolves to the same local path.
        String name = AppUtils.md5(urls);
        return android.support.v4.media.StringConcat.append(
                new StringBuilder().append(M3U8DownloaderConfig.getSaveDir()), File.separator, name);
    }

    public static String getBasePath(String urls) throws MalformedURLException {
        URL realUrl = new URL(urls);
        String basePath;
        basePath = getBaseUrl(urls);
        String filePath = realUrl.getPath();
        // Cuts the path at its last "/", so "/a/b/index.m3u8" contributes "/a/b". A path with no
        // "/" makes lastIndexOf return -1, and substring then throws.
        return UrlBuilder.newBuilder(basePath).append(filePath.substring(0, filePath.lastIndexOf("/"))).toString();
    }

    public static boolean isM3u8(String url) {
        // A case-insensitive substring test over the whole URL, so a "m3u8" anywhere, including in
        // the query, counts.
        return url.toLowerCase().contains("m3u8");
    }

    /**
     * Appends the files named "1", "2", and so on from the directory into fileName in numeric
     * order, then deletes the whole directory. A directory listing n entries has files "1" to
     * "n-1" read.
     */
    public static void mergeSegments(String path, String fileName) throws IOException {
        File dir = new File(path);
        File[] files = dir.listFiles();
        // listFiles gives null when the path is not a directory or cannot be read, in which case
        // nothing is written.
        if (files == null) {
            return;
        }
        List<File> fileList = Arrays.asList(files);

        //判断文件父目录是否存在
        File file = new File(fileName);
        File fileParent = file.getParentFile();
        // FileOutputStream fails when the parent directory is missing, so it is created first.
        if (!fileParent.exists()) {
            fileParent.mkdirs();
        }

        FileOutputStream fos = new FileOutputStream(file);
        for (int i = 1; i < fileList.size(); i++) {
            int n;
            File f = new File(dir.getAbsoluteFile(), String.valueOf(i));
            InputStream fis = new FileInputStream(f);
            int configValue = IoConfig.VALUE;
            byte[] buf = new byte[4096];
            while (-1 != (n = fis.read(buf))) {
                fos.write(buf, 0, n);
            }
            fis.close();
        }
        fos.close();
        // Runs only after every part has been copied and the output closed, since the parts are
        // gone afterwards.
        deleteDirectory(path);
    }

    /**
     * Overwrites any existing file at path with the given bytes, then logs its absolute path.
     */
    public static void saveDecrypted(String path, byte[] bytes) throws IOException {
        File file = new File(path);
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bytes);
        fos.flush();
        fos.close();
        AppLog.log("解密完成 Path:" + file.getAbsolutePath());
    }
}
