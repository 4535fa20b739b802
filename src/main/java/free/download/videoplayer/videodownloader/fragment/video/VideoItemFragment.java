/*
 * initData builds the screen in a fixed order. It sets up one shared GridLayoutManager, inflates
 * the header views, and builds a list adapter and a grid adapter over videoList. Then it shows the
 * list, registers folder and history observers tied to the view lifecycle, and starts a
 * VideoScanner. applySort and refreshVideos reorder videoList and hand both adapters one copy with
 * ad rows spliced in. switchToList depends on the headers and adapters already existing. Taps on
 * the header entries open screens through the fragment two levels up.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.HistoryAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoGridAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.base.BaseVideoFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.PasswordSetFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.GridSpanSizeLookup;
import app.listeners.HomeNameComparator;
import app.listeners.UnitSpanSizeLookup;
import app.listeners.VideoItemClickListener;
import app.listeners.VideoItemClickListener2;
import app.listeners.VideoItemComparator;
import app.listeners.VideoItemPlayClickListener;
import app.listeners.VideoItemSelectListener;
import app.listeners.VideoScanner;
import app.media.KeyboardUtils;
import app.media.PrefsHelper;
import app.model.VideoBean;
import app.ui.PurchaseCallback;
import app.ui.SubscriptionQueryCallback;
import app.util.FileOpener;

import navigation.BrowserHost;

import permission.PermissionCallback;

import support.collect.CollectionUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The home tab's video list. It starts a media scan, lists every non-private video in one
 * RecyclerView that swaps a list adapter (with selection) and a grid adapter, sorted by one of the
 * six sort types, and heads the list with the recently played row and the favourites / private
 * space entries. Pull to refresh scans again.
 */
public class VideoItemFragment extends BaseVideoFragment implements OnRefreshLoadMoreListener {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_view_video)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fb_add)
    FloatingActionButton fb_add;

    /**
     * Each adapter has two names (listAdapter and videoAdapter, gridAdapter and adapter). Both
     * names are set together in initData, and reassigning one alone would leave the other pointing
     * at the old adapter.
     */
    public VideoListAdapter listAdapter;
    public VideoGridAdapter gridAdapter;
    /** The grid adapter, under the name its span lookup and click listener read. */
    public VideoGridAdapter adapter;
    /** The list adapter, under the name the list observer adds the empty header to. */
    public VideoListAdapter videoAdapter;
    /** The recently played row's adapter (two names for one adapter). */
    public HistoryAdapter playAdapter;
    public HistoryAdapter itemAdapter;
    /**
     * One manager serves both layouts. switchToList resets its span count to 1.
     */
    public GridLayoutManager layoutManager;

    /** Recently played row, favourites / private space entries, and the empty-list header. */
    public View headerView1;
    public View headerView2;
    public View headerView3;
    /**
     * The same view as headerView3.
     */
    public View emptyHeaderView;
    /** The recently played row, hidden while nothing has been played. */
    public View itemLayout;
    public AVLoadingIndicatorView loadingView;

    /** True while the list shows, i.e. the next switch shows the grid. */
    public boolean gridMode = true;
    /** The sort type the list is shown in, 0 to 5 as in the sort popup. */
    public int displayMode = 0;
    /**
     * Holds the videos without ad rows. Both adapters are built on it, but refreshVideos passes
     * them a copy, so a change here reaches the screen only through another refreshVideos.
     */
    public List videoList = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_item, container, false);
    }

    @Override
    public final void initData() {
        loadingView = getView().findViewById(R.id.loading_view);
        // Shown as soon as initData starts.
        loadingView.show();
        // The headers are inflated against the list, which needs its layout manager first.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerViewVideo.setLayoutManager(layoutManager);

        // Inflated with the list as parent but not attached, so the layout params suit the
        // RecyclerView while the adapter decides where the header goes.
        headerView1 = getLayoutInflater().inflate(R.layout.header_video_history, recyclerViewVideo, false);
        itemLayout = headerView1.findViewById(R.id.history_layout);
        RecyclerView historyView = headerView1.findViewById(R.id.recycler_view_history);
        // The recently played row scrolls sideways inside the vertical list.
        historyView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The row's adapter starts with an empty list.
        playAdapter = itemAdapter = new HistoryAdapter(new ArrayList());
        historyView.setAdapter(playAdapter);
        playAdapter.setOnItemClickListener(new VideoItemPlayClickListener(this));

        headerView2 = getLayoutInflater().inflate(R.layout.header_video_entries, recyclerViewVideo, false);
        // Both entries open a screen through openFromHome. The private space goes through the
        // password screen first.
        headerView2.findViewById(R.id.tv_collect).setOnClickListener(v -> openFromHome(new CollectFragment()));
        headerView2.findViewById(R.id.tv_private).setOnClickListener(v -> openPrivateSpace());

        // The empty-list header reuses the web history layout.
        headerView3 = emptyHeaderView = getLayoutInflater().inflate(R.layout.fragment_web_history, recyclerViewVideo, false);

        listAdapter = videoAdapter = new VideoListAdapter(videoList, true);
        gridAdapter = adapter = new VideoGridAdapter(videoList);
        // The list lookup gives every row one span. The grid lookup gets this fragment, so it can
        // size rows in the grid.
        listAdapter.setSpanSizeLookup(new UnitSpanSizeLookup());
        gridAdapter.setSpanSizeLookup(new GridSpanSizeLookup(this));
        // Each adapter gets its own item and click listeners, all bound to this fragment, so taps
        // and selection work on the fragment's state whichever layout is shown.
        listAdapter.listItemListener = new VideoItemListener(this);
        gridAdapter.gridItemListener = new VideoItemSelectListener(this);
        listAdapter.setOnItemClickListener(new VideoItemClickListener2(this));
        gridAdapter.setOnItemClickListener(new VideoItemClickListener(this));

        // Must run after the headers and adapters exist, since it attaches the headers to
        // listAdapter. videoList is still empty on the first run, so the empty header goes in too.
        switchToList();

        // Only pull-to-refresh is used. With load-more off, onLoadMore can stay empty.
        smartRefreshLayout.enableLoadMore = false;
        smartRefreshLayout.refreshListener = this;

        // Both observers follow the view lifecycle, so they are removed when the view is
        // destroyed, not when the fragment is.
        VideoDatabase.getInstance().historyDao().getFolders().observe(getViewLifecycleOwner(), new PurchaseCallback(this));
        VideoDatabase.getInstance().historyDao().getHistoryVideos().observe(getViewLifecycleOwner(), new SubscriptionQueryCallback(this));
        // The scan starts at once even without the permission. The permission callback below
        // starts another one once access is granted.
        new VideoScanner().start();
        // Without the storage permission (the video one from Android 13) the scan finds nothing: ask for it.
        String storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(getContext(), storage) != PackageManager.PERMISSION_GRANTED) {
            // The callback holds no reference to this fragment. A grant only starts a new scan.
            CollectionUtils.INSTANCE.launchRequest(getActivity(), new ArrayList<>(Collections.singletonList(storage)), new PermissionResultCallback());
        }
    }

    /** Shows the list adapter in one column, with the headers moved over to it. */
    public final void switchToList() {
        layoutManager.setSpanCount(1);
        recyclerViewVideo.setAdapter(listAdapter);
        // The headers go through KeyboardUtils.detachView before being added here, since they may
        // still sit in the adapter that showed them before.
        KeyboardUtils.detachView(headerView1);
        KeyboardUtils.detachView(headerView2);
        KeyboardUtils.detachView(headerView3);
        listAdapter.addHeaderView(headerView1);
        listAdapter.addHeaderView(headerView2);
        // The empty header is added only when the adapter has no rows. A later switch with data
        // leaves it out.
        if (listAdapter.getData().isEmpty()) {
            listAdapter.addHeaderView(headerView3);
        }
    }

    /** Stores the sort type and shows the list in it. */
    public final void applySort(int sortType) {
        // displayMode keeps the chosen type for later; refreshVideos itself does not store it.
        displayMode = sortType;
        refreshVideos(sortType);
    }

    /** Sorts videoList by the type (as VideoListFragment.sortVideos) and reloads both adapters. */
    public final void refreshVideos(int sortType) {
        // Types 0 to 3 use VideoItemComparator with modes 1 to 4, and types 4 and 5 use
        // HomeNameComparator with modes 1 and 2. Any other value leaves the order as it is but
        // still reloads both adapters.
        switch (sortType) {
            case 0:
                Collections.sort(videoList, new VideoItemComparator(1));
                break;
            case 1:
                Collections.sort(videoList, new VideoItemComparator(2));
                break;
            case 2:
                Collections.sort(videoList, new VideoItemComparator(3));
                break;
            case 3:
                Collections.sort(videoList, new VideoItemComparator(4));
                break;
            case 4:
                Collections.sort(videoList, new HomeNameComparator(1));
                break;
            case 5:
                Collections.sort(videoList, new HomeNameComparator(2));
                break;
            default:
                break;
        }
        // Both adapters show the sorted videos with the ad rows; videoList keeps only the videos.
        List shown = insertAds(new ArrayList(videoList));
        // One list instance goes to both adapters, so either layout shows the same rows in the
        // same order.
        listAdapter.setNewData(shown);
        gridAdapter.setNewData(shown);
    }

    /**
     * Puts an ad row (sortOrder 0, 1, 2 ... picks the cached native ad) before every 6 videos, as
     * DownloadTypeFragment.insertAds does, once native ads are cached and ads may be shown.
     */
    public final List insertAds(List list) {
        // With no cached ad or with ads off, the same list object comes back unchanged.
        if (App.admobNativeAds.isEmpty() || !FileOpener.shouldShowAds()) {
            return list;
        }
        // totalSize caps the inserts: the loop stops once one row per cached ad has been added.
        int totalSize = list.size() + App.admobNativeAds.size();
        int start = 0;
        // Example: 10 videos and 2 cached ads give totalSize 12. An ad goes in at index 0, giving
        // size 11, and another at index 6, giving A, V1 to V5, A, V6 to V10. At size 12 the loop
        // stops, so ad rows sit six rows apart.
        for (int i = 0; i < list.size() && list.size() != totalSize; i += 6) {
            // Ad rows are VideoBeans with an empty path, told apart from videos only by itemType.
            VideoBean ad = new VideoBean("");
            ad.itemType = VideoBean.VideoEntryKind.AD.ordinal();
            ad.sortOrder = start++;
            // Inserts into the list it was given. refreshVideos passes a copy, so videoList keeps
            // only the videos.
            list.add(i, ad);
        }
        return list;
    }

    /** Adds the video to the play queue unless a video with its path is there already. */
    public final void addToQueue(VideoBean videoBean) {
        // selectedVideos is the base fragment's list. Duplicates are judged by path, not by object
        // identity.
        for (VideoBean queued : selectedVideos) {
            if (queued.path.equals(videoBean.path)) {
                return;
            }
        }
        selectedVideos.add(videoBean);
    }

    /**
     * With a stored pattern the password screen checks it and then opens the private space;
     * without one it sets a pattern first.
     */
    public final void openPrivateSpace() {
        PasswordSetFragment passwordSetFragment = new PasswordSetFragment();
        Bundle bundle = new Bundle();
        // isVerify is true when a non-empty pwd preference is stored. TextUtils.isEmpty treats a
        // null value and an empty one alike.
        bundle.putBoolean("isVerify", !TextUtils.isEmpty(PrefsHelper.getStringPref("pwd")));
        passwordSetFragment.setArguments(bundle);
        openFromHome(passwordSetFragment);
    }

    /** Opens a screen over the main screen, which hosts the home tab this fragment sits in. */
    public final void openFromHome(BrowserHost fragment) {
        ((BrowserHost) getParentFragment().getParentFragment()).startFragment(fragment);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        // A refresh starts a new scan without clearing the list first.
        new VideoScanner().start();
        // finishRefresh(1000) closes the spinner after 1000 ms, whether or not the scan has
        // finished.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public final void onLoadMore() {
    }

    /** Told the result of a storage permission request; once it is granted the videos are scanned again. */
    public static final class PermissionResultCallback implements PermissionCallback {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
            // A grant starts a new scan, as a pull to refresh does. A denial does nothing, so the
            // list stays as the first scan left it.
            new VideoScanner().start();
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
        }
    }
}
