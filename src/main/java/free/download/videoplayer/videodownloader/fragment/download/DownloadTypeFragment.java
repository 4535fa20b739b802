package free.download.videoplayer.videodownloader.fragment.download;

import app.util.FileOpener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.DownloadAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoMenuAdapter;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.VideoMenuPopup;
import free.mdownload.M3U8Downloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.FragmentCallback;

import app.tasks.FragmentListUpdater;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;


import logging.Logger;

import app.download.M3u8Utils;

import listener.MenuActionClickListener;

import app.model.DownloadInfo;
import app.model.NameCount;

import app.model2.IntBox;

import app.download.ui.DownloadItemMenuListener;
import app.download.ui.DownloadListObserver;

import app.media.FileHelper;
import app.media.PlayListHelper;
import app.media.MediaLibraryUtil;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Download list page whose rows depend on the "type" argument, in the tab order of
 * DownloadMainFragment: 2 (queued) observes all downloads, 1 (downloading) the active ones, any
 * other value (0, downloaded) only completed ones.
 */
public class DownloadTypeFragment extends BaseSupportFragment {

    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public DownloadAdapter adapter;
    public int type;
    public boolean adsInserted = false;

    /**
     * The type is kept in the arguments under "type" so it survives re-creation; initData reads it
     * back from there.
     */
    public static DownloadTypeFragment newInstance(int type) {
        DownloadTypeFragment fragment = new DownloadTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_type, container, false);
    }

    @Override
    public final void initData() {
        // register for events only once
        EventBus eventHub = EventBus.getDefault();
        // The subscription lasts until onDestroy, not the view's end, so a rebuilt view runs
        // initData again while already subscribed. The map is read under the hub's own lock.
        boolean registered;
        synchronized (eventHub) {
            registered = eventHub.isRegistered(this);
        }
        if (!registered) {
            EventBus.getDefault().register(DownloadTypeFragment.this);
        }
        List<DownloadInfo> downloadInfoList = new ArrayList<>();
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DownloadAdapter(new ArrayList<>());
        adapter.setEmptyView(R.layout.empty_download_layout, recyclerView);

        adapter.setHasStableIds(true);
        adapter.bindToRecyclerView(recyclerView);
        // Completed items get the action menu; tapping any other item offers deletion instead.
        adapter.itemClickListener = new DownloadAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                DownloadInfo info = (DownloadInfo) adapter.getItem(pos);
                if (info == null) return;
                if (info.status == DownloadInfo.DownloadStatus.COMPLETED.ordinal()) {
                    VideoMenuPopup menuPopup = new VideoMenuPopup(getContext());
                    menuPopup.showPopupWindow();
                    TextView close = (TextView) menuPopup.findViewById(R.id.txt_close);
                    RecyclerView cRV2 = (RecyclerView) menuPopup.findViewById(R.id.recycler_view);
                    cRV2.setLayoutManager(new LinearLayoutManager(getContext()));
                    List<NameCount> menuList = new ArrayList<>();
                    String ShareStr = getString(R.string.share);
                    menuList.add(new NameCount(ShareStr, R.mipmap.ic_popup_share));
                    String conv2Mp3Str = getString(R.string.mp3_converter);
                    menuList.add(new NameCount(conv2Mp3Str, R.mipmap.ic_popup_convert));
                    String cutStr = getString(R.string.cut);
                    menuList.add(new NameCount(cutStr, R.mipmap.ic_popup_cut));
                    String playMusicStr = getString(R.string.play_music);
                    menuList.add(new NameCount(playMusicStr, R.mipmap.ic_popup_play));
                    String saveAsStr = getString(R.string.save_as);
                    menuList.add(new NameCount(saveAsStr, R.mipmap.ic_popup_save_as));
                    String detailsStr = getString(R.string.details);
                    menuList.add(new NameCount(detailsStr, R.mipmap.ic_popup_detail));
                    String compressStr = getString(R.string.compress);
                    menuList.add(new NameCount(compressStr, R.mipmap.ic_popup_compress));
                    String videoToGifStr = getString(R.string.music_bell);
                    menuList.add(new NameCount(videoToGifStr, R.mipmap.ic_popup_alarm));
                    String deleteStr = getString(R.string.delete);
                    menuList.add(new NameCount(deleteStr, R.mipmap.ic_popup_delete));
                    VideoMenuAdapter vAdapter = new VideoMenuAdapter(menuList);
                    cRV2.setAdapter(vAdapter);
                    // A new listener is built on each click, bound to this popup and the tapped
                    // item.
                    DownloadItemMenuListener listener = new DownloadItemMenuListener(DownloadTypeFragment.this, menuPopup, info);
                    vAdapter.setOnItemClickListener(listener);
                    close.setOnClickListener(new MenuActionClickListener(1, menuPopup));
                } else {
                    showDeleteDialog(info);
                }
            }
        };
        // Row taps: ad rows do nothing, select mode toggles the row, otherwise the item is played
        // or opened.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownloadInfo info = (DownloadInfo) DownloadTypeFragment.this.adapter.getItem(position);
                if (info == null) return;
                if (info.itemType == DownloadInfo.DownloadEntryKind.AD.ordinal()) {
                    return;
                } else {
                    if (DownloadTypeFragment.this.adapter.selectMode) {
                        // 选择模式下点击
                        DownloadAdapter adapter1 = DownloadTypeFragment.this.adapter;
                        // Positions are kept as decimal strings. contains and remove compare by
                        // value, so a fresh String.valueOf matches the stored entry. Both lists
                        // are changed together so they stay in step.
                        ArrayList<String> selectedPositions = adapter1.selectedPositions;
                        ArrayList<DownloadInfo> selectedItems = adapter1.selectedItems;

                        if (selectedPositions.contains(String.valueOf(position))) {
                            selectedPositions.remove(String.valueOf(position));
                            selectedItems.remove(adapter1.getItem(position));
                        } else {
                            selectedPositions.add(String.valueOf(position));
                            selectedItems.add((DownloadInfo) adapter1.getItem(position));
                        }

                        // Null when the row is not laid out, so only an on-screen checkbox is
                        // refreshed here.
                        CheckBox checkBox = (CheckBox) adapter1.getViewByPosition(position, R.id.cb_menu);
                        if (checkBox != null) {
                            checkBox.setChecked(selectedPositions.contains(String.valueOf(position)));
                        }

                        DownloadAdapter.OnSelectionChangedListener selectionListener = adapter1.selectionListener;
                        if (selectionListener != null) {
                            // Any selection listener set on the adapter must be a FragmentCallback
                            // holding a DownloadMainFragment, or these casts throw.
                            DownloadMainFragment.updateSelection(
                                    (DownloadMainFragment) ((FragmentCallback) selectionListener).fragment, selectedItems);
                        }
                    } else {
                        // Videos play as a one-item playlist starting at index 0. Other kinds open
                        // the local path once completed, otherwise the source url.
                        if (info.sourceKind == DownloadInfo.DownloadMediaKind.VIDEO.ordinal()) {
                            FragmentActivity activity = hostActivity;
                            List<DownloadInfo> downloadInfoList1 = new ArrayList<>();
                            downloadInfoList1.add(info);
                            PlayListHelper.playDownloads(activity, downloadInfoList1, 0);
                        } else {
                            if (info.status == DownloadInfo.DownloadStatus.COMPLETED.ordinal()) {
                                FileOpener.open(hostContext, info.path);
                            } else {
                                FileOpener.open(hostContext, info.url);
                            }
                        }
                    }
                }
            }
        });
        // Each observer is tied to the view's lifecycle, so a rebuilt view gets a fresh one
        // instead of a duplicate.
        if (type == 2) {
            VideoDatabase.getInstance().videoDao().getAllDownloads()
                    .observe(getViewLifecycleOwner(), new FragmentListUpdater(1, this));
        } else if (type == 1) {
            VideoDatabase.getInstance().videoDao().getActiveDownloads()
                    .observe(getViewLifecycleOwner(), new DownloadListObserver(this));
        } else {
            VideoDatabase
                    .getInstance()
                    .videoDao()
                    .getDownloadsByStatus(
                            DownloadInfo.DownloadStatus.COMPLETED.ordinal()
                    )
                    .observe(getViewLifecycleOwner(), new DownloadListObserver(this));
        }
    }

    /**
     * Asks before deleting. On confirm, the download row and its history by path are removed, then
     * any running task is stopped and its files removed.
     */
    public final void showDeleteDialog(final DownloadInfo info) {
        new AlertDialog.Builder(hostActivity)
                .setTitle(getString(R.string.video_delete))
                .setMessage(getString(R.string.video_delete_title))
                .setNegativeButton(getString(R.string.str_cancel), null)
                .setPositiveButton(getString(R.string.str_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a path nothing is removed, not even the database row; only a
                        // toast is shown.
                        if (info == null || TextUtils.isEmpty(info.path)) {
                            showToast(getString(R.string.file_not_exist));
                            return;
                        }
                        // Read before the row is deleted.
                        String path = info.path;
                        VideoDatabase
                                .getInstance()
                                .videoDao()
                                .delete(info);
                        VideoDatabase
                                .getInstance()
                                .historyDao()
                                .deleteByPath(path);
                        String url = info.url;
                        // HLS downloads: a running one is cancelled and a completed one has its
                        // output removed. Every status, paused included, then loses the url's
                        // cache directory.
                        if (M3u8Utils.isM3u8(url)) {
                            if (info.status == DownloadInfo.DownloadStatus.DOWNLOADING.ordinal()) {
                                M3U8Downloader.getInstance().cancel(url);
                            } else if (info.status == DownloadInfo.DownloadStatus.COMPLETED.ordinal()) {
                                FileHelper.deleteFile(path);
                                MediaLibraryUtil.removeFromLibrary(path);
                            }
                            M3u8Utils.deleteDirectory(M3u8Utils.getLocalPath(url));
                        } else {
                            if (info.status == DownloadInfo.DownloadStatus.DOWNLOADING.ordinal()) {
                                // stop the task and remove its temp and target files
                                FileDownloader manager = FileDownloader.getImpl();
                                int id = info.id;
                                String targetPath = info.path;
                                // Paused first so the task is stopped before its record and files
                                // go.
                                manager.pause(id);
                                // The ".temp" file and target are removed only when the task data
                                // was actually cleared.
                                if (manager.clear(id, targetPath)) {
                                    File tempFile = new File(FileDownloadUtils.formatString("%s.temp", targetPath));
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                    File targetFile = new File(targetPath);
                                    if (targetFile.exists()) {
                                        targetFile.delete();
                                    }
                                }
                            }
                            // Runs for every non-HLS status, so the file at path is removed
                            // whether or not the task was running.
                            FileHelper.deleteFile(path);
                            MediaLibraryUtil.removeFromLibrary(path);
                        }
                    }
                })
                .show();
    }

    // inserts an ad placeholder every 6 items
    public final List<DownloadInfo> insertAds(List<DownloadInfo> list) {
        if (App.admobNativeAds.isEmpty()) {
            return list;
        }
        // Set even when the list is empty and nothing gets inserted, so onShow will not retry.
        adsInserted = true;
        int adsSize = App.admobNativeAds.size();
        int totalSize = list.size() + adsSize;
        int start = 0;
        for (int i = 0; i < list.size() && list.size() != totalSize; i += 6) {
            DownloadInfo info = new DownloadInfo("");
            info.itemType = DownloadInfo.DownloadEntryKind.AD.ordinal();
            // progress carries the ad's sequence number: 0, 1, 2 and so on.
            info.progress = start;
            list.add(i, info);
            start++;
        }
        return list;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData. Because it happens here, the subscription spans
        // view re-creations.
        EventBus.getDefault().unregister(DownloadTypeFragment.this);
    }

    /**
     * Only value 2 acts. Ads are added once per fragment, and only after some are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShow(IntBox event) {
        switch (event.value) {
            case 2:
                Logger.log("Download onShow");
                if (!adsInserted && !App.admobNativeAds.isEmpty()) {
                    // getData is changed in place by insertAds and then handed back as the new
                    // data.
                    adapter.setNewData(insertAds(adapter.getData()));
                }
                break;
            default:
                break;
        }
    }
}
