/*
 * Shows saved status media in a RecyclerView that switches between a one-column list adapter and a
 * two-column grid adapter, both driven by one GridLayoutManager. initData builds both adapters
 * over mediaList, starts a StatusLoadThread and begins in list mode, and pull-to-refresh starts
 * another load. Clicks go back, open a six-entry sort popup, or toggle the layout. sortList
 * reorders mediaList with the chosen comparator and pushes it to both adapters, so either view is
 * current after a switch.
 */
package free.download.videoplayer.videodownloader.fragment.status;

import free.download.videoplayer.videodownloader.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoGridAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.base.BaseVideoFragment;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;

import java.util.ArrayList;
import java.util.Collections;

import sort.SortMenuItemClickListener;

import logging.Logger;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.model.ResultCode;
import app.model.VideoBean;

import app.ui.status.StatusAdapterCallback;
import app.ui.status.StatusItemClickListener;
import app.ui.status.StatusItemSelectListener;
import app.ui.status.CollatorComparator;
import app.ui.status.MediaComparator;
import app.ui.status.SortCheckListener;
import app.ui.status.GridCallback;
import app.ui.status.StatusLoadThread;

import app.media.KeyboardUtils;

public class StatusSaverFragment extends BaseVideoFragment implements OnRefreshLoadMoreListener {
    public static final int DEFAULT_SORT = 0;
    /**
     * One layout manager serves both modes: span count 1 with the list adapter and 2 with the grid
     * adapter.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * Backing list passed to both adapters and reordered in place by sortList.
     */
    public ArrayList mediaList;
    public VideoGridAdapter videoGridAdapter;
    public VideoListAdapter videoListAdapter;
    /**
     * A single empty-state view that is moved to whichever adapter is attached.
     */
    public View emptyView;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.recycler_view_1ed)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while the list adapter is attached; it is flipped after each layout switch.
     */
    public boolean showingList = true;
    /**
     * Index 0 to 5 of the last chosen sort; it selects the highlighted popup row and the
     * comparator in sortList.
     */
    public int sortOrder;
    public VideoBean viewModeListener;

    @OnClick
    public void clickView(View view) {
        int id = view.getId();
        // View 138 goes back, and view 144 builds and shows the sort popup.
        if (id == R.id.on_click_view_view_138) {
            goBack();
        } else if (id == R.id.click_view_view_144) {
            SortMenuPopup sortMenuPopup = new SortMenuPopup(getContext());
            sortMenuPopup.showPopupWindow();
            RecyclerView sortList = (RecyclerView) sortMenuPopup.findViewById(R.id.recycler_view_1f0);
            sortList.setLayoutManager(new LinearLayoutManager(getContext()));
            ArrayList sortItem = new ArrayList();
            String string = getString(R.string.text_status_saver_fragment);
            sortItem.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5c, string));
            String string2 = getString(R.string.text_status_saver_fragment_15f);
            sortItem.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5e, string2));
            String string3 = getString(R.string.text_status_saver_fragment_160);
            sortItem.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5c, string3));
            String string4 = getString(R.string.text_status_saver_fragment_161);
            sortItem.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5e, string4));
            String string5 = getString(R.string.text_status_saver_fragment_162);
            sortItem.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5a, string5));
            String string6 = getString(R.string.text_status_saver_fragment_163);
            sortItem.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5a, string6));
            SortAdapter sortAdapter = new SortAdapter(sortItem);
            sortList.setAdapter(sortAdapter);
            // The highlighted row is the one at index sortOrder, so the six rows use the same 0 to
            // 5 range that sortList handles.
            sortAdapter.setSelectedPosition(sortOrder);
            sortAdapter.setOnItemClickListener(new SortMenuItemClickListener(this, sortMenuPopup, sortAdapter));
            sortAdapter.itemClickListener = new SortCheckListener(this, sortMenuPopup);
        } else if (id == R.id.iv_switch) {
            Logger.logEvent("switchAdapter");
            // Switching is skipped while the grid adapter has no data, so an empty screen keeps
            // its current layout.
            if (!videoGridAdapter.getData().isEmpty()) {
                // The icon is chosen from the state before the toggle: leaving list mode shows the
                // mipmap icon and leaving grid mode shows the drawable one.
                ivSwitch.setImageDrawable(activity.getResources().getDrawable(showingList ? R.mipmap.ic_status_saver_fragment : R.drawable.ic_status_saver_fragment));
                if (showingList) {
                    // Android allows a view only one parent, so the shared empty view goes through
                    // detachFromParent before it is handed to the other adapter.
                    KeyboardUtils.detachFromParent(emptyView);
                    videoGridAdapter.setEmptyView(emptyView);
                    gridLayoutManager.setSpanCount(2);
                    recyclerView.setAdapter(videoGridAdapter);
                } else {
                    KeyboardUtils.detachFromParent(emptyView);
                    videoListAdapter.setEmptyView(emptyView);
                    gridLayoutManager.setSpanCount(1);
                    recyclerView.setAdapter(videoListAdapter);
                }
                // XOR with true flips the flag; for example, true becomes false once the grid is
                // attached.
                showingList ^= true;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_status_saver, viewGroup, false);
    }

    @Override
    public final void initData() {
        mediaList = new ArrayList();
        // Inflated without a parent so that it can later be given to either adapter.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.fragment_web_history, null);
        setTitle2(getString(R.string.text_status_saver_fragment_1b4));
        gridLayoutManager = new GridLayoutManager(activity, 1);
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        // Load-more stays disabled and only pull-to-refresh is used; this fragment receives both
        // callbacks.
        refreshLayout.manualLoadMore = true;
        refreshLayout.enableLoadMore = false;
        refreshLayout.refreshListener = this;
        refreshLayout.loadMoreListener = this;
        refreshLayout.enableLoadMore = false;
        videoGridAdapter = new VideoGridAdapter(mediaList);
        videoListAdapter = new VideoListAdapter(mediaList, false);
        // Stable ids tell RecyclerView that each item keeps the same id across the full-data
        // replacements that sortList performs.
        videoListAdapter.setHasStableIds(true);
        videoGridAdapter.setHasStableIds(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Loading runs on its own thread while the rest of the setup continues here.
        new StatusLoadThread(this).start();
        VideoListAdapter videoListAdapter = this.videoListAdapter;
        videoListAdapter.listItemListener = new StatusAdapterCallback(this);
        videoGridAdapter.gridItemListener = new GridCallback(this);
        videoListAdapter.setOnItemClickListener(new StatusItemSelectListener(this));
        videoGridAdapter.setOnItemClickListener(new StatusItemClickListener(this));
        // Sets the inherited listener field to a handler bound to this fragment.
        listener = new StatusSaverFragment$VideoActionHandler(this);
        KeyboardUtils.detachFromParent(emptyView);
        videoListAdapter.setEmptyView(emptyView);
        gridLayoutManager.setSpanCount(1);
        // The screen starts in list mode, which matches the initial true value of showingList.
        recyclerView.setAdapter(videoListAdapter);
    }

    /**
     * Sorts mediaList in place and records the index. Cases 0 to 3 use MediaComparator modes 1 to
     * 4, and cases 4 and 5 use CollatorComparator modes 1 and 2; for example, sortType 5 selects
     * CollatorComparator(2). Any other value is still stored in sortOrder but leaves the order
     * unchanged, and both adapters are refreshed anyway.
     */
    public final void sortList(int sortType) {
        sortOrder = sortType;
        
        switch (sortType) {
            case 0:
                Collections.sort(mediaList, new MediaComparator(1));
                break;
            case 1:
                Collections.sort(mediaList, new MediaComparator(2));
                break;
            case 2:
                Collections.sort(mediaList, new MediaComparator(3));
                break;
            case 3:
                Collections.sort(mediaList, new MediaComparator(4));
                break;
            case 4:
                Collections.sort(mediaList, new CollatorComparator(1));
                break;
            case 5:
                Collections.sort(mediaList, new CollatorComparator(2));
                break;
        }
        // Both adapters receive the data, not just the attached one, so a later layout switch
        // shows the same order.
        videoGridAdapter.setNewData(mediaList);
        videoListAdapter.setNewData(mediaList);
    }
    
    /**
     * Required by OnRefreshLoadMoreListener; load-more is disabled in initData, so nothing is done
     * here.
     */
    @Override
    public final void onLoadMore() {
    }
    
    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        new StatusLoadThread(this).start();
        // The refresh spinner closes after a fixed 1000 ms, whether or not the load thread has
        // finished.
        smartRefreshLayout.finishRefresh(1000);
    }
}
