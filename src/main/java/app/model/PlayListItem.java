/*
 * A plain mutable holder with public fields and no behaviour; whoever builds an item fills in what
 * it knows and leaves the rest null or zero.
 */
package app.model;

import java.util.Map;

/**
 * One entry of the player's list (App.playList), built by PlayListHelper from a VideoBean or a
 * DownloadInfo, or by PlayVideoActivity for a file opened from outside.
 */
public final class PlayListItem {
    public String path;
    public String title;
    public String subtitle;
    public String thumbnail;
    public Map<String, String> headers;
    public long size;
    public long duration;
    public int rotation;
    public String mimeType;
    public String resolution;
    public String artist;
    public String genre;
    public int position;
    public int index;
    public int progress;
    /**
     * An untyped slot: readers must know what the builder stored in it.
     */
    public Object extra;
}
