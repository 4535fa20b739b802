/*
 * Background thread that looks for variant streams in playlists: for each source it downloads the
 * playlist text, matches every stream entry with its resolution and following playlist line, and
 * builds one DownloadInfo per variant. It stops at the first source that yields any variant and
 * adds those to the shared results list. When results are non-empty the list becomes the
 * fragment's videos, and the thread then posts message 0 to the fragment's handler.
 */
package ui.listener;

import android.text.TextUtils;

import app.download.HttpTextFetcher;
import app.download.M3u8Utils;

import app.model.DownloadInfo;

import free.download.videoplayer.videodownloader.fragment.discover.VideoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StreamVariantParser extends Thread {
    public final VideoFragment fragment;
    public final List sources;
    public final List results;

    public StreamVariantParser(VideoFragment videoFragment, List list, List arrayList) {
        this.fragment = videoFragment;
        this.sources = list;
        this.results = arrayList;
    }

    @Override
    public final void run() {
        for (int i = 0; i < this.sources.size(); i++) {
            DownloadInfo mediaItem = (DownloadInfo) this.sources.get(i);
            ArrayList arrayList = new ArrayList();
            try {
                String url = mediaItem.url;
                String baseUrl = M3u8Utils.getBaseUrl(url);
                String basePath = M3u8Utils.getBasePath(url);
                String playlist = HttpTextFetcher.fetchText(url);
                if (playlist.indexOf("#EXT-X-STREAM-INF") != -1) {
                    // Flag 8 is Pattern.MULTILINE, so $ matches at each line end; groups 2 and 3
                    // capture width and height and group 4 the next line, which must contain
                    // "m3u8". Entries lacking BANDWIDTH before RESOLUTION are not matched.
                    Matcher matcher = Pattern.compile("#EXT-X-STREAM-INF.*?(BANDWIDTH=\\d+).*?RESOLUTION=(\\d+)x(\\d+),[^\\n]*\\n(.*m3u8.*)$", 8).matcher(playlist);
                    while (matcher.find()) {
                        String group = matcher.group(4);
                        if (!group.startsWith("http://") && !group.startsWith("https://")) {
                            if (group.startsWith("/")) {
                                // Relative lines are resolved: one starting with "/" is appended
                                // to baseUrl, any other to basePath plus "/", so "low/index.m3u8"
                                // becomes basePath + "/low/index.m3u8".
                                group = baseUrl + group;
                            } else {
                                group = basePath + "/" + group;
                            }
                        }
                        if (!TextUtils.isEmpty(group)) {
                            // Each variant keeps the source's kind, site url and name; title is
                            // fixed to "mp4" and mimeType holds width "x" height, for example
                            // "1280x720".
                            DownloadInfo mediaItem2 = new DownloadInfo(mediaItem.sourceKind, group, mediaItem.siteUrl, mediaItem.name);
                            mediaItem2.title = "mp4";
                            mediaItem2.mimeType = matcher.group(2) + "x" + matcher.group(3);
                            arrayList.add(mediaItem2);
                        }
                    }
                }
            } catch (Throwable unused) {
            }
            // Any fetch or parse failure is swallowed, leaving this source with no variants so the
            // loop tries the next one.
            if (arrayList.size() > 0) {
                this.results.addAll(arrayList);
                break;
            }
        }
        // With no variants found, the fragment's videos are left as they were; otherwise the same
        // results list object is assigned.
        if (this.results.size() != 0) {
            this.fragment.videos = this.results;
        }
        this.fragment.handler.sendEmptyMessage(0);
    }
}
