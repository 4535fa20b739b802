/*
 * OkHttp callback that reads a fetched page and, for pages from two specific sites, extracts the
 * title and the high and low quality video urls from the page's player setup calls. Found urls
 * become VIDEO DownloadInfo items inserted at the front of the fragment's videos list. On failure,
 * on an empty body, on no result and on success the fragment's handler gets message 0; the loading
 * dialog is dismissed only when nothing was found.
 */
package ui.listener;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;

import free.download.videoplayer.videodownloader.fragment.discover.VideoFragment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import app.model.DownloadInfo;

public final class XvideoPageCallback implements Callback {
    public final VideoFragment fragment;
    public final String url;

    public XvideoPageCallback(VideoFragment videoFragment, String str) {
        this.fragment = videoFragment;
        this.url = str;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // A network failure only notifies the handler; the loading dialog is not dismissed here.
        this.fragment.handler.sendEmptyMessage(0);
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) throws IOException {
        // string() reads and consumes the whole body; a read error throws IOException out of
        // onResponse, and no message is sent.
        String body = httpResponse.body().string();
        // An empty body is handled like an empty result: the loading dialog is dismissed before
        // notifying.
        if (TextUtils.isEmpty(body)) {
            Dialog emptyDialog = this.fragment.loadingDialog;
            if (emptyDialog != null) {
                emptyDialog.dismiss();
            }
            this.fragment.handler.sendEmptyMessage(0);
            return;
        }
        VideoFragment videoFragment = this.fragment;
        String pageUrl = this.url;
        ArrayList videoList;
        // Read the html5player setup calls of the page for the stream urls
        if (pageUrl.contains("xvideos") || pageUrl.contains("xnxx")) {
            videoList = new ArrayList<>();
            if (!TextUtils.isEmpty(body)) {
                try {
                    if (!TextUtils.isEmpty(body)) {
                        // Each pattern has every "234" removed before it is passed with the body
                        // to findFirstMatch.
                        String title = VideoFragment.findFirstMatch("ht234ml5player.set234Video234Tit234le\\('(.*)'\\)234"
                                .replace("234", ""), body);
                        String lowUrl = VideoFragment.findFirstMatch("234ht234m234l5pl234ayer.setV234ideo234Url234Low\\('(.*)'\\)234"
                                .replace("234", ""), body);
                        String highUrl = VideoFragment.findFirstMatch("234htm234l5play234er.setV234ideoUr234lHigh\\('(.*)\\)234"
                                .replace("234", ""), body);
                        VideoFragment.findFirstMatch("234html5234pla234yer.se234tTh234umbSl234ide\\('(.*)\\)234"
                                .replace("234", ""), body);
                        // The high url is added before the low one, so after insertion at index 0
                        // the high item comes first.
                        if (!TextUtils.isEmpty(highUrl)) {
                            // The high pattern captures up to the closing parenthesis, so its text
                            // can keep a trailing quote; replaceAll drops every single quote,
                            // turning "'h.mp4'" into "h.mp4".
                            String videoUrl = highUrl.replaceAll("'", "");
                            String siteUrl = videoFragment.url;
                            int ordinal = DownloadInfo.DownloadMediaKind.VIDEO.ordinal();
                            // Items take the fragment's own url as site url and the extracted
                            // title as name.
                            videoList.add(new DownloadInfo(ordinal, videoUrl, siteUrl, title));
                        }
                        if (!TextUtils.isEmpty(lowUrl)) {
                            String videoUrl = lowUrl.replaceAll("'", "");
                            String siteUrl = videoFragment.url;
                            int ordinal = DownloadInfo.DownloadMediaKind.VIDEO.ordinal();
                            videoList.add(new DownloadInfo(ordinal, videoUrl, siteUrl, title));
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } else {
            videoList = null;
        }
        Handler handler = videoFragment.handler;
        // With no items the loading dialog is dismissed before notifying, the same as for an empty
        // body.
        if (videoList == null || videoList.size() <= 0) {
            Dialog dialog = videoFragment.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            handler.sendEmptyMessage(0);
            return;
        }
        // addAll at index 0 puts the found urls ahead of videos already listed; the fragment's
        // list must be non-null and mutable.
        videoFragment.videos.addAll(0, videoList);
        handler.sendEmptyMessage(0);
    }
}
