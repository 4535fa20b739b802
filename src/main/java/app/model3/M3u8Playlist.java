/*
 * Holds one parsed M3U8 playlist: its paths, an optional key URL and value, and the ordered TS
 * segments. computeFileSize sums segment sizes into fileSize. toString calls it before formatting
 * the total, so printing also refreshes the cached size. Two playlists are equal only when both
 * share the same non-null basePath.
 */
package app.model3;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.M3u8Utils;

public final class M3u8Playlist {
    public String basePath;
    public String m3u8FilePath;
    public String dirFilePath;
    public long fileSize;
    public String keyUrl;
    public String keyValue;
    public final ArrayList<TsSegment> tsSegments = new ArrayList<>();

    public final long computeFileSize() {
        // Resetting before summing keeps repeated calls from piling up. An empty list gives 0.
        this.fileSize = 0;
        Iterator it = this.tsSegments.iterator();
        while (it.hasNext()) {
            this.fileSize += ((TsSegment) it.next()).size;
        }
        return this.fileSize;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof M3u8Playlist) && this.basePath != null && this.basePath.equals(((M3u8Playlist) obj).basePath);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("basePath: " + this.basePath);
        sb.append("\nm3u8FilePath: " + this.m3u8FilePath);
        sb.append("\ndirFilePath: " + this.dirFilePath);
        sb.append("\nfileSize: " + computeFileSize());
        StringBuilder sb2 = new StringBuilder("\nfileFormatSize: ");
        long j = this.fileSize;
        float f = (float) j;
        // For a size below MEGABYTE the literal 1024 applies. 1,536 bytes prints "1.5 KB", while
        // 204,800 prints "200 KB" because quotients above 100 drop the decimal. Under 1024 the raw
        // count prints as bytes. String.format uses the default locale, so the decimal separator
        // can vary.
        sb.append(sb2.append(f >= M3u8Utils.GIGABYTE ? String.format("%.1f GB", Float.valueOf(f / M3u8Utils.GIGABYTE)) : f >= M3u8Utils.MEGABYTE ? String.format(f / M3u8Utils.MEGABYTE > 100.0f ? "%.0f MB" : "%.1f MB", Float.valueOf(f / M3u8Utils.MEGABYTE)) : f >= 1024.0f ? String.format(f / 1024.0f > 100.0f ? "%.0f KB" : "%.1f KB", Float.valueOf(f / 1024.0f)) : String.format("%d B", Long.valueOf(j))).toString());
        sb.append("\ntotalTime: " + 0);
        sb.append("\nkeyUrl: " + this.keyUrl);
        sb.append("\nkey: " + this.keyValue);
        Iterator it = this.tsSegments.iterator();
        while (it.hasNext()) {
            sb.append("\nts: " + ((TsSegment) it.next()));
        }
        return sb.toString();
    }
}
