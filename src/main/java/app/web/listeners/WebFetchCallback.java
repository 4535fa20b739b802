/*
 * Receives the OkHttp response for a fetched page and extracts video entries from its HTML with
 * WebFragment's parser, using the source and target URLs. The entries are merged into the
 * fragment's videosByUrl map under tag. Both a failed request and a non-empty parse send message 0
 * to the fragment's handler, so the fragment reacts on the handler's thread rather than on
 * OkHttp's callback thread.
 */
package app.web.listeners;

import android.text.TextUtils;
import android.util.Log;

import free.download.videoplayer.videodownloader.fragment.web.WebFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class WebFetchCallback implements Callback {

    public final WebFragment webFragment;
    public final String sourceUrl;
    public final String targetUrl;
    /**
     * The key in videosByUrl under which this response's parsed videos are stored.
     */
    public final String tag;

    public WebFetchCallback(WebFragment fragment, String source, String target, String key) {
        this.webFragment = fragment;
        this.sourceUrl = source;
        this.targetUrl = target;
        this.tag = key;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        try {
            Log.d("dmer", "e -> " + iOException.getMessage());
            // The failure is only logged, and the handler gets the same message 0 as after a
            // successful parse.
            this.webFragment.handler.sendEmptyMessage(0);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        WebFragment fragment = this.webFragment;
        // Any error while reading or parsing, including a null body, is swallowed, and then no
        // message is sent.
        try {
            String html = response.body().string();
            if (!TextUtils.isEmpty(html)) {
                ArrayList videos = WebFragment.parseVimeoVideos(this.sourceUrl, this.targetUrl, html);
                // An empty result leaves the map untouched and sends nothing. Otherwise the new
                // items are appended to the list already stored under tag, or to a new list, so
                // several responses for the same tag accumulate.
                if (videos.size() > 0) {
                    String key = this.tag;
                    HashMap map = fragment.videosByUrl;
                    List existing = (List) map.get(key);
                    if (existing == null) {
                        existing = new ArrayList();
                    }
                    existing.addAll(videos);
                    map.put(key, existing);
                    fragment.handler.sendEmptyMessage(0);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
