/*
 * Hosts an in-app browser page that watches every resource a page loads, collects video, audio,
 * m3u8 and image URLs, and hands them to a discover screen. The web and chrome client callbacks
 * keep pageInfo (address, title, Base64 icon) current and write it to history as each part
 * changes. onLoadResource sorts each resource URL by its MIME type, storing videos per page URL in
 * videosByUrl and pictures in one shared list. While an interstitial is loaded, the floating
 * button, the view button and the download dialog share clickCounter, so their first click and
 * every third one after it shows the ad instead; displayMode records which path onSwipeBackHook
 * should resume.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import sitecheck.VideoSiteChecker;

import app.util.FileOpener;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.o0Oo0oo_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.melnykov.fab.FloatingActionButton;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.DownLimitPopup;
import free.download.videoplayer.videodownloader.fragment.discover.DiscoverFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import app.download.M3u8Utils;

import app.model.DownloadInfo;
import app.model.TimestampedEntry;
import app.model.FileRecord;

import app.model2.ActionItem;

import app.web.listeners.VipUpgradeClickListener;
import app.web.listeners.WebFetchCallback;

import app.web.agent.BaseWebFragment;

import app.media.MediaInfoFetcher;
import app.media.PlayListHelper;
import app.media.PrefsHelper;

import org.greenrobot.eventbus.EventBus;

import navigation.BrowserHost;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebFragment extends BaseWebFragment {

    /**
     * Layout of the Facebook/Instagram prompt, inflated once together with dialog and reused for
     * every later prompt.
     */
    public View dialogView;

    public WebView webView;

    /**
     * Created on the first prompt and kept, so later media hits reshow the same dialog with
     * freshly bound button listeners.
     */
    public AlertDialog dialog;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.floating)
    FloatingActionButton floating;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    /**
     * Describes the page on screen: path holds the address, name the title from onReceivedTitle,
     * and url the Base64 JPEG of the favicon rather than an address.
     */
    public final FileRecord pageInfo = new FileRecord();

    public String currentUrl;

    public AlertDialog loadingDialog;

    /**
     * Maps a page URL from getCurrentUrl to the DownloadInfo videos found while that page loaded;
     * a list enters the map only through addVideo.
     */
    public final HashMap videosByUrl = new HashMap<>();

    /**
     * Pictures from every page, not keyed by page, kept newest first because new ones are inserted
     * at index 0.
     */
    public final ArrayList pictures = new ArrayList<>();

    public WebViewClient webViewClient;

    public WebChromeClient chromeClient;

    /**
     * Any message dismisses the loading dialog, if one has been made, and shakes the download
     * button; the message content is not read.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (WebFragment.this.loadingDialog != null) {
                WebFragment.this.loadingDialog.dismiss();
            }
            WebFragment.this.animateFloatButton();
        }
    };

    /**
     * Starting at -1 makes the first counted click reach 0, so with an ad loaded clicks 1, 4, 7
     * and so on show it. It only advances while interstitialAd is non-null, because the null check
     * short-circuits the increment.
     */
    public int clickCounter = -1;

    /**
     * Set to 1 after an ad from the view button and 2 after one from the floating or download
     * button; onSwipeBackHook reads it to choose the next screen.
     */
    public int displayMode;

    public static final int DEFAULT_MODE = 0;

    /**
     * Gives the base class the bound container that the web view is placed in.
     */
    @Override
    public final LinearLayout createWebLayout() {
        return llWeb;
    }

    /**
     * Reads the start address from the "item" argument, so arguments must be set and hold it.
     * Builds both clients and stores them in fields; their callbacks keep pageInfo, the title bar
     * and history in step with the page.
     */
    @Override
    public void initContent() {
        loadInterstitialAd(getContext(), FileOpener.WEB_AD_ID);
        currentUrl = getArguments().getString("item");
        pageInfo.path = currentUrl;
        webView = new WebView(activity);
        updateTitleBar(currentUrl);

        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Runs on each navigation: records the new address, refreshes the bar, star and
                // button, then writes history. pageInfo.name still holds the last title received,
                // so this entry pairs the new address with that title until onReceivedTitle
                // updates it.
                super.onPageStarted(view, url, favicon);
                Logger.log("url: " + url);
                pageInfo.path = url;
                updateTitleBar(url);
                updateFloatButton(WebFragment.this, url);
                saveCurrentPage(WebFragment.this);
                // host with dots replaced, empty when the url has no usable host
                String domain = "";
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    try {
                        String host = Uri.parse(url).getHost();
                        if (!TextUtils.isEmpty(host) && host.contains(".")) {
                            domain = host.replace(".", "AAA");
                            Logger.log("domain: " + domain);
                        }
                    } catch (Throwable e) {
                    }
                }
                o0Oo0oo_2.logEvent(domain);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Repeats the onPageStarted bookkeeping for the final address, which can differ
                // after redirects, and also posts a WEB_CHANGE ActionItem on EventBus.
                super.onPageFinished(view, url);
                updateFloatButton(WebFragment.this, url);
                Logger.log("onPageFinished: " + url);
                pageInfo.path = url;
                EventBus.getDefault()
                        .post(new ActionItem(ActionItem.ActionType.WEB_CHANGE.getCode()));
                updateTitleBar(url);
                saveCurrentPage(WebFragment.this);
            }

            @Override
            public void onLoadResource(WebView view, String url) {

                // Called for each subresource. The url is classified by the extension MimeTypeMap
                // extracts and the MIME type that extension maps to; a ts extension is excluded
                // from isVideo.
                super.onLoadResource(view, url);
                if (url != null) {
                    String fileName = pageInfo.name;
                    Log.d("playdown321", "url:" + url);
                    // Example: .../clip.mp4?x=1 gives extension mp4 and a video/ type, so isVideo
                    // is true; .../a.png gives image/png, so isImage is true.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    boolean isVideo = mimeType != null
                            && (mimeType.startsWith("video") || mimeType.startsWith("audio"))
                            && !"ts".equals(extension);
                    boolean isImage = false;
                    if (mimeType != null && mimeType.startsWith("image")) {
                        isImage = true;
                    }

                    // A fresh list here serves only the duplicate checks below and is not stored.
                    List<DownloadInfo> existingVideos = (List<DownloadInfo>) videosByUrl.get(getCurrentUrl());
                    if (existingVideos == null) {
                        existingVideos = new ArrayList<>();
                    }

                    // The prompt follows the media type, not novelty: a video URL already
                    // collected still sets showPrompt, and a new m3u8 URL sets it below even when
                    // isVideo is false.
                    boolean showPrompt = isVideo;
                    if (isImage && !WebFragment.containsUrl(url, pictures)) {
                        pictures.add(0, new DownloadInfo(DownloadInfo.DownloadMediaKind.PICTURE.ordinal(),
                                url,
                                getCurrentUrl(), fileName));
                    } else {
                        // This branch takes m3u8 URLs whatever isVideo says, so they are collected
                        // before the plain video test runs.
                        if (M3u8Utils.isM3u8(extension) && !WebFragment.containsUrl(url, existingVideos)) {
                            animateFloatButton();
                            addVideo(new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(),
                                    url,
                                    getCurrentUrl(), fileName));
                            Logger.log("ism3u8:" + url);
                            showPrompt = true;
                        } else if (isVideo && !WebFragment.containsUrl(url, existingVideos)) {
                            animateFloatButton();
                            addVideo(new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(),
                                    url,
                                    getCurrentUrl(), fileName));
                            if (M3u8Utils.isM3u8(extension)) {

                                Log.d("playdown", "m3u82 = " + url);
                            }
                        }
                    }
                    if (showPrompt) {
                        Log.d("playdown", "fileExtensionFromUrl = " + extension);
                        Log.d("playdown", "mimeTypeFromExtension = " + mimeType);
                        // The prompt is skipped for URLs already in the download table and only
                        // shown while the page address contains facebook or instagram.
                        if (VideoDatabase.getInstance().downloadDao().getByUrl(url) == null) {
                            if (getCurrentUrl().contains("facebook") || getCurrentUrl().contains("instagram")) {
                                if (dialog == null) {
                                    dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_facebook, null);
                                    dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
                                    dialog.setView(dialogView);

                                    dialogView.findViewById(R.id.iv)
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dialog.dismiss();
                                                }
                                            });
                                }

                                // Rebound on every prompt so play and download act on this
                                // resource's url, not the one that first created the dialog.
                                dialogView.findViewById(R.id.ll_play)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                dialog.dismiss();
                                                List<DownloadInfo> videos = new ArrayList<>();
                                                // Plays just this resource as a one-item list
                                                // starting at index 0, tagged with the page it came
                                                // from.
                                                DownloadInfo downloadInfo = new DownloadInfo(url);
                                                downloadInfo.siteUrl = getCurrentUrl();
                                                videos.add(downloadInfo);
                                                PlayListHelper.playDownloads(activity, videos, 0);
                                            }
                                        });

                                /**
                                 * download
                                 */
                                dialogView.findViewById(R.id.ll_download)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                dialog.dismiss();
                                                // When the daily limit check fails, shows the limit
                                                // popup whose upgrade button goes through
                                                // VipUpgradeClickListener; otherwise follows the
                                                // same ad-or-discover rule as the floating button.
                                                if (!PrefsHelper.checkDailyDownloadLimit()) {
                                                    DownLimitPopup dlp = new DownLimitPopup(activity);
                                                    dlp.setPopupGravity(Gravity.CENTER);
                                                    dlp.findViewById(R.id.downlimit_open_pro)
                                                            .setOnClickListener(new VipUpgradeClickListener(WebFragment.this, dlp));
                                                    dlp.showPopupWindow();
                                                } else {
                                                    if (interstitialAd != null &&
                                                            (++clickCounter) % 3 == 0) {
                                                        showInterstitialAd();
                                                        displayMode = 2;
                                                    } else {
                                                        openDiscover();
                                                    }
                                                }

                                            }
                                        });
                                dialog.show();
                            }
                        }
                    }
                }
                // 检测视频分析
                if (url.contains("player.vimeo.com/video")) {
                    showLoadingDialog();
                    String name = pageInfo.name;
                    String siteUrl = getCurrentUrl();

                    try {
                        showLoadingDialog();
                        MediaInfoFetcher.getInstance()
                                .fetch(String.valueOf(System.currentTimeMillis()), url,
                                        new WebFetchCallback(WebFragment.this, url, name, siteUrl));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }

        };
        chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

                // The title becomes pageInfo.name and another history entry is written with it.
                super.onReceivedTitle(view, title);
                Logger.log("onReceivedTitle: " + title);
                pageInfo.name = title;
                saveCurrentPage(WebFragment.this);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {

                super.onReceivedIcon(view, icon);
                // Encodes the favicon as full-quality JPEG and stores the Base64 text in
                // pageInfo.url; a null icon or a failed write stores null, replacing any earlier
                // icon.
                Logger.log("onReceivedIcon: " + currentUrl);
                String iconData = null;
                ByteArrayOutputStream output = null;
                if (icon != null) {
                    try {
                        output = new ByteArrayOutputStream();
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, output);
                        output.flush();
                        output.close();
                        iconData = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (output != null) {
                            try {
                                output.flush();
                                output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                pageInfo.url = iconData;
                saveCurrentPage(WebFragment.this);
            }
        };
    }

    /**
     * pause false always resumes; pause true pauses on every site when checkVideoSite is false,
     * but only on pages VideoSiteChecker flags when it is true. Nothing happens while agentWeb is
     * null.
     */
    public void updateAgentWebState(boolean pause, boolean checkVideoSite) {
        if (agentWeb != null) {
            if (!pause) {
                agentWeb.mWebCreator
                        .mWebView
                        .onResume();
            } else {
                if (checkVideoSite) {
                    if (VideoSiteChecker.isVideoSite(getCurrentUrl())) {
                        agentWeb.mWebCreator
                                .mWebView
                                .onPause();
                    }
                } else {
                    agentWeb.mWebCreator
                            .mWebView
                            .onPause();
                }
            }
        }
    }

    /**
     * After an ad from the view button (mode 1) posts BLACK; in every other mode opens the
     * discover screen and loads a new interstitial.
     */
    @Override
    public final void onSwipeBackHook() {
        if (displayMode == 1) {
            EventBus.getDefault()
                    .post(new ActionItem(ActionItem.ActionType.BLACK.getCode()));
        } else {
            openDiscover();
            loadInterstitialAd(getContext(), FileOpener.WEB_AD_ID);
        }
    }

    @Override
    public void onResume() {

        // Resumes the agentWeb view unconditionally before the base class resumes.
        updateAgentWebState(false, false);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Passing false for checkVideoSite pauses the view on every site, not only video sites.
        updateAgentWebState(true, false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The AgentWeb lifecycle is destroyed before super.onDestroyView, while agentWeb is still
        // set.
        if (agentWeb != null) {
            agentWeb.mWebLifeCycle
                    .onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Exact string match on DownloadInfo.url; a null or empty list returns false.
     */
    public static boolean containsUrl(String url, List<DownloadInfo> list) {
        boolean contains = false;
        if (null == list) {
            return false;
        }
        for (DownloadInfo item : list) {
            if (item.url.equals(url)) {
                return true;
            }
        }
        return contains;
    }

    /**
     * Reads request.files.progressive and turns each entry's url into a VIDEO DownloadInfo
     * labelled with the page title and address. Example: two progressive entries give a list of
     * two; empty or null json gives an empty list; a missing key makes a later call throw, and the
     * catch returns what was built so far.
     */
    public static ArrayList<DownloadInfo> parseVimeoVideos(String siteUrl, String name, String json) {
        ArrayList<DownloadInfo> videos = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return videos;
        }
        try {
            JSONArray progressive = new JSONObject(json).optJSONObject("request").optJSONObject("files")
                    .optJSONArray("progressive");
            for (int i = 0; i < progressive.length(); i++) {
                String videoUrl = progressive.optJSONObject(i).optString("url");
                videos.add(new DownloadInfo(DownloadInfo.DownloadMediaKind.VIDEO.ordinal(),
                        videoUrl, siteUrl, name));
            }
        } catch (Throwable e) {
            // missing or malformed config yields the videos parsed so far
        }
        return videos;
    }

    /**
     * Reads the address from webView, the view created in initContent; this value keys
     * videosByUrl, the Facebook/Instagram check and the discover bundle.
     */
    public String getCurrentUrl() {
        return webView.getUrl();
    }

    public static void updateFloatButton(WebFragment nf, String url) {
        if (TextUtils.isEmpty(url) ||
                (!(url.toLowerCase().contains("youtube") || url.toLowerCase().contains("soundcloud") || url.toLowerCase().contains("youtu.be")))) {
            nf.floating.setVisibility(View.VISIBLE);
        } else {
            nf.floating.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the dialog once and reuses it, so repeated calls just show the same dialog again.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(View.inflate(getContext(), R.layout.dialog_loading, null));
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    /**
     * Appends without a duplicate check, so callers test containsUrl first; putting the list back
     * is what stores a newly created one.
     */
    public void addVideo(DownloadInfo video) {
        Logger.log("saveVideo2List : " + getCurrentUrl());
        String pageUrl = getCurrentUrl();
        List<DownloadInfo> videos = (List<DownloadInfo>) videosByUrl.get(pageUrl);
        if (videos == null) {
            videos = new ArrayList<>();
        }
        videos.add(video);
        videosByUrl.put(pageUrl, videos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_nestedweb, container, false);
    }

    /**
     * Shakes the floating button only on pages VideoSiteChecker does not flag, and only once the
     * view is bound.
     */
    public void animateFloatButton() {
        if (!VideoSiteChecker.isVideoSite(getCurrentUrl())) {
            final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            if (floating != null) {
                floating.startAnimation(animation);
            }

        }
    }

    /**
     * Uses the address as the history title while no title is known; each call inserts one
     * TimestampedEntry whose third value is the Base64 icon.
     */
    public static void saveCurrentPage(WebFragment fragment) {
        FileRecord pageInfo = fragment.pageInfo;
        TimestampedEntry entry = new TimestampedEntry(
                TextUtils.isEmpty(pageInfo.name) ? pageInfo.path : pageInfo.name, pageInfo.path, pageInfo.url);
        VideoDatabase.getInstance().historyBeanDao().insert(entry);
    }

    /**
     * discover
     */
    public void openDiscover() {
        // The parent fragment must implement BrowserHost or this cast throws. The current page's
        // videos, or an empty list, and every collected picture go to DiscoverFragment under video
        // and pic with the address and title; both are ArrayLists, so the Serializable casts hold.
        BrowserHost parentFragment = (BrowserHost) getParentFragment();

        List<DownloadInfo> videos = (List<DownloadInfo>) videosByUrl.get(getCurrentUrl());
        if (videos == null) {
            videos = new ArrayList<>();
        }
        List<DownloadInfo> fn = videos;
        List<DownloadInfo> pc = pictures;
        String nd = getCurrentUrl();
        String title = pageInfo.name;
        DiscoverFragment df = new DiscoverFragment();
        Bundle ogsd = new Bundle();
        ogsd.putSerializable("video", (Serializable) fn);
        ogsd.putSerializable("pic", (Serializable) pc);
        ogsd.putString("url", nd);
        ogsd.putString("title", title);
        df.setArguments(ogsd);
        parentFragment.openFragment(df);


    }

    /**
     * update url
     *
     * @param url url
     */
    public void updateTitleBar(String url) {
        // The star shows whether siteDao holds this exact URL. The views may still be unbound when
        // this runs from initContent.
        FileRecord collect = VideoDatabase.getInstance().siteDao().getByUrl(url);
        if (tv_url != null) {
            tv_url.setText(url);
        }

        if (ivCollect != null) {
            ivCollect.setImageDrawable(collect == null ?
                    activity.getResources().getDrawable(R.drawable.iv_collect_no) :
                    activity.getResources().getDrawable(R.drawable.iv_collect));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * One handler for five views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.ll_next, R.id.iv_view, R.id.floating, R.id.search, R.id.iv_collect})
    public void clickView(View view) {
        int i = view.getId();
        if (i == R.id.iv_collect) {
            // The bookmark is keyed by pageInfo.path, the last address a client callback reported;
            // an existing entry is deleted, a missing one inserted, and the star drawable switched
            // to match.
            FileRecord item = VideoDatabase.getInstance().siteDao().getByUrl(pageInfo.path);
            if (item == null) {
                VideoDatabase.getInstance().siteDao().insert(new FileRecord(pageInfo.name, pageInfo.path,
                        pageInfo.url));
                Toast.makeText(activity, getString(R.string.success_collect), Toast.LENGTH_SHORT).show();

                if (ivCollect != null) {
                    ivCollect.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_collect));
                }
            } else {
                VideoDatabase.getInstance().siteDao().delete(item);
                if (ivCollect != null) {
                    ivCollect.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_collect_no));
                }
            }
        } else if (i == R.id.floating) {
            // Ad-or-discover rule shared with the dialog's download button; the click event is
            // logged whichever path runs.
            if (interstitialAd != null &&
                    (++clickCounter) % 3 == 0) {
                showInterstitialAd();
                displayMode = 2;
            } else {
                openDiscover();
            }
            o0Oo0oo_2.logEvent("FloatDownClick");
        } else if (i == R.id.ll_next) {
            // Reloads webView, the same view getCurrentUrl reads.
            webView.reload();
        } else if (i == R.id.search) {
            // Opens WebSearchFragment through the parent with the current address and isRoot set
            // to true.
            BrowserHost parentFragment = (BrowserHost) getParentFragment();
            WebSearchFragment searchFragment = new WebSearchFragment();
            Bundle args = new Bundle();
            args.putString("url", pageInfo.path);
            args.putBoolean("isRoot", true);
            searchFragment.setArguments(args);
            parentFragment.openFragment(searchFragment);
        } else if (i == R.id.iv_view) {
            // Same counter as the floating button; after an ad, displayMode 1 makes
            // onSwipeBackHook post BLACK, the event posted here directly when no ad is shown.
            if (interstitialAd != null &&
                    (++clickCounter) % 3 == 0) {
                showInterstitialAd();
                displayMode = 1;
            } else {
                EventBus.getDefault().post(new ActionItem(ActionItem.ActionType.BLACK.getCode()));
            }
        }
    }
}
