/*
 * Maps a path's extension, upper-cased, to a fixed MediaInfo entry built once in a static block.
 * After class initialization, lookups only read that shared map. readInfo and getMediaInfo are
 * aliases of readMediaInfo.
 */
package app.media;

import java.util.HashMap;
import java.util.Locale;

/**
 * Tells a media file's kind from its extension. Format codes: 21-30 and 200 are videos, 31-36
 * pictures, 1-10 audio; an unknown extension gives null.
 */
public final class MediaInfoReader {

    /**
     * Keyed by the upper-case extension without its dot; entries are shared, so callers receive
     * the same instance for equal extensions.
     */
    private static final HashMap<String, MediaInfo> TABLE = new HashMap<>();

    static {
        add("MP3", 1, "audio/mpeg");
        add("M4A", 2, "audio/mp4");
        add("WAV", 3, "audio/x-wav");
        add("AAC", 8, "audio/aac");
        add("OGG", 7, "audio/ogg");
        add("MP4", 21, "video/mp4");
        add("M4V", 22, "video/mp4");
        add("3GP", 23, "video/3gpp");
        // Several extensions share a code: 3GP and 3GPP both give 23, and FLV, MOV, MPG and MPEG
        // all give 200.
        add("3GPP", 23, "video/3gpp");
        add("WMV", 25, "video/x-ms-wmv");
        add("AVI", 29, "video/avi");
        add("MKV", 27, "video/x-matroska");
        add("WEBM", 30, "video/webm");
        add("FLV", 200, "video/x-flv");
        add("MOV", 200, "video/quicktime");
        add("TS", 28, "video/mp2ts");
        add("MPG", 200, "video/mpeg");
        add("MPEG", 200, "video/mpeg");
        add("JPG", 31, "image/jpeg");
        add("JPEG", 31, "image/jpeg");
        add("GIF", 32, "image/gif");
        add("PNG", 33, "image/png");
        add("BMP", 34, "image/x-ms-bmp");
        add("WBMP", 35, "image/vnd.wap.wbmp");
        add("WEBP", 36, "image/webp");
    }

    private MediaInfoReader() {
    }

    private static void add(String format, int code, String mimeType) {
        TABLE.put(format, new MediaInfo(format, code, mimeType));
    }

    /** The entry for the path's extension, or null when it has none or it is not a media type. */
    public static MediaInfo readMediaInfo(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, as in "/a.b/clip", so no extension
        // is read.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null;
        }
        // Locale.ROOT keeps upper-casing the same in every locale. "clip.Mp4" gives the MP4 entry,
        // and "clip." looks up "" and gets null.
        return TABLE.get(path.substring(dot + 1).toUpperCase(Locale.ROOT));
    }

    public static MediaInfo readInfo(String path) {
        return readMediaInfo(path);
    }

    public static MediaInfo getMediaInfo(String path) {
        return readMediaInfo(path);
    }

    public static final class MediaInfo {
        /** The extension in capitals, e.g. "MP4". */
        public final String format;
        public final int formatCode;
        public final int mediaType;
        public final String mimeType;

        MediaInfo(String format, int formatCode, String mimeType) {
            this.format = format;
            this.formatCode = formatCode;
            // mediaType always holds the same number as formatCode; the ranges in the class
            // comment tell which kind it is.
            this.mediaType = formatCode;
            this.mimeType = mimeType;
        }
    }
}
