/*
 * Lists the video results for a page and lets the user act on a selection, first fetching or
 * expanding the list when needed. initData picks one of three sources. If url contains either site
 * keyword, it fetches the page through MediaInfoFetcher with XvideoPageCallback. If any passed
 * item is an M3U8 link, it hands the list to StreamVariantParser. Otherwise it shows the passed
 * list directly. The first two paths show loadingDialog, and handler pushes videos to the adapter
 * and dismisses that dialog when it gets a message. clickView follows PicFragment's selection,
 * limit and confirm flow, with the Video listeners.
 */
package free.download.videoplayer.videodownloader.fragment.discover;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.OooOo_2;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.FoundFileAdapter;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;
import free.download.videoplayer.videodownloader.dialog.DownLimitPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

import app.download.M3u8Utils;

import app.model.DownloadInfo;

import ui.listener.StreamVariantParser;
import ui.listener.VideoDialogClickListener;
import ui.listener.XvideoPageCallback;
import ui.listener.VideoVipClickListener;

import media.DownloadReporter;
import app.media.MediaInfoFetcher;
import app.media.PrefsHelper;

public class VideoFragment extends BaseSupportFragment {

    /**
     * Built once by showLoadingDialog and reused afterwards; handler dismisses it once a non-empty
     * list is shown.
     */
    public AlertDialog loadingDialog;

    public FoundFileAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set from the "video" argument in initData. handler publishes whatever list this field holds
     * when a message arrives.
     */
    public List<DownloadInfo> videos;

    public String url;
    /**
     * The no-argument Handler constructor ties this to the looper of the thread that creates the
     * fragment. msg.what and any payload are ignored. A null or empty videos, or a null
     * recyclerView or adapter, leaves the list and the loading dialog as they are.
     */
    public final Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (videos != null && !videos.isEmpty()) {
                if (recyclerView != null && adapter != null) {
                    adapter.setNewData(videos);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        }
    };


    /**
     * 寻找第一个匹配关键字
     */
    public static String findFirstMatch(String regex, String input) {
        // Case-insensitive and multi-line, so ^ and $ match at every line. It returns group 1 of
        // the first match, so regex needs a capturing group. For example, id=(\d+) on "ID=42"
        // gives 42; with no match it returns null.
        Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(input);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }


    @Override
    public final void initData() {
        videos = (List<DownloadInfo>) getArguments().getSerializable("video");
        url = getArguments().getString("url");
        getArguments().getString("title");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Starts empty. The passed list appears only on the plain path below or later through
        // handler.
        adapter = new FoundFileAdapter(activity, new ArrayList<DownloadInfo>());
        adapter.setHasStableIds(true);
        adapter.setEmptyView(R.layout.empty_view_file, recyclerView);
        recyclerView.setAdapter(adapter);
        // A case-sensitive substring test on the whole url. Any URL containing either keyword
        // takes the fetch path, and the passed list is not shown here.
        boolean isXvideo = !TextUtils.isEmpty(url) && (url.contains("xvideos") || url.contains("xnxx"));
        if (isXvideo) {
            loadXvideoPage(url);
        } else {
            boolean isM3u8 = false;
            // One M3U8 item is enough. With three items where the second is M3U8, the loop stops
            // at index 1, and the whole list, non-M3U8 items included, goes to the parser.
            for (int i = 0; i < videos.size(); i++) {
                DownloadInfo videoInfo = videos.get(i);
                if (M3u8Utils.isM3u8(videoInfo.url)) {
                    isM3u8 = true;
                    break;
                }
            }
            if (isM3u8) {
                Logger.log("getM3u8RealUrls ========== ");
                // The parser gets the original list and an empty list to fill.
                getM3u8RealUrls(videos, new ArrayList<DownloadInfo>());
            } else {
                adapter.setNewData(videos);
            }
        }
    }

    private void loadXvideoPage(final String u) {
        Logger.log("loadHttpContent=======");
        try {
            showLoadingDialog();
            // The current time in milliseconds is the first argument; XvideoPageCallback receives
            // this fragment and the URL.
            MediaInfoFetcher.getInstance()
                    .fetch(String.valueOf(System.currentTimeMillis()), u, new XvideoPageCallback(this, u));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void getM3u8RealUrls(List<DownloadInfo> mList, List<DownloadInfo> newList) {
        showLoadingDialog();
        StreamVariantParser m3u8ParaseThread = new StreamVariantParser(this, mList, newList);
        // initData returns after this without calling setNewData, so the shown list stays empty
        // until the adapter is updated elsewhere.
        m3u8ParaseThread.start();
    }

    public final void showLoadingDialog() {
        // Lazy creation lets both loading paths reuse one dialog instead of stacking several.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View inflate = View.inflate(getContext(), R.layout.dialog_loading, null);
            builder.setView(inflate);
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    /**
     * 显示确认下载弹出框
     */
    public final void showConfirmDialog() {
        // Uses the androidx builder, while the loading dialog uses android.app.AlertDialog.
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
        builder.setTitle(getString(R.string.download_confirm))
                .setPositiveButton(getString(R.string.download_now), new VideoDialogClickListener(this))
                .setNegativeButton(getString(R.string.txt_cancel), null)
                .create()
                .show();
    }

    @OnClick
    public void clickView(View view) {

        if (view.getId() == R.id.bt_download) {
            // Read before the selection is cleared below; with nothing selected, only a toast is
            // shown.
            ArrayList<DownloadInfo> selectedItems = adapter.getSelectedItems();
            if (selectedItems.isEmpty()) {
                showToast(getString(R.string.str_empty_select));
            } else {
                //取消所有选中
                adapter.selectedPositions.clear();
                adapter.notifyDataSetChanged();
                // When this returns true, the daily limit check is skipped.
                boolean isVip = OooOo_2.OooO(App.getApp());
                //不是会员的时候，再去做是否可以下载的判断
                if (isVip) {
                    showConfirmDialog();
                    // The dialog does not block, so the report is sent before the user confirms or
                    // cancels.
                    DownloadReporter.report(selectedItems);
                } else {
                    boolean isCanDownload = PrefsHelper.checkDailyDownloadLimit();
                    // When the limit check fails, the popup replaces the dialog and nothing is
                    // reported.
                    if (!isCanDownload) {
                        DownLimitPopup popup = new DownLimitPopup(hostActivity);
                        popup.setPopupGravity(Gravity.CENTER);
                        LinearLayout layout = (LinearLayout) popup.findViewById(R.id.downlimit_open_pro);
                        layout.setOnClickListener(new VideoVipClickListener(this, popup));
                        popup.showPopupWindow();
                    } else {
                        showConfirmDialog();
                        DownloadReporter.report(selectedItems);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }
}
