/*
 * Shows the videos of one folder passed in the fragment arguments, in either a one-column list or
 * a two-column grid. Both adapters and the inherited selectedVideos field share the same
 * videoList, so sorting or removing items in that list changes what both views show. The list
 * adapter owns the multi-select state. clickView reads the selected keys and turns them into items
 * with getSelectedItems for deleting, saving records or marking favourites. It then leaves
 * selection through exitSelectMode and resets the bars with showSelectionBar. initData must run
 * before clickView or onBackPressed, because it creates the adapters those methods use.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoGridAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.base.BaseVideoFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.FolderBean;
import app.model.VideoBean;
import app.model.ResultCode;

import app.listeners.SortMenuListener;
import app.listeners.VideoListItemClickListener;
import app.listeners.NameComparator;
import app.listeners.DeleteConfirmListener;
import app.listeners.GridItemListener;
import app.listeners.SortComparator;
import app.listeners.VideoListSearchClickListener;

public class VideoListFragment extends BaseVideoFragment {

    public static final int DEFAULT_MODE = 0;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.recycler_view_video)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    /**
     * True while the list adapter is shown with span count 1. The iv_switch click flips it after
     * swapping adapters.
     */
    public boolean isListMode = true;

    /**
     * The position highlighted in the sort popup when it opens. It starts at 0.
     */
    public int sortType = 0;

    /**
     * The folder's own list is used without copying, so the list and grid adapters always see the
     * same order and contents.
     */
    public List<VideoBean> videoList;
    public VideoListAdapter listAdapter;
    public VideoGridAdapter gridAdapter;

    /**
     * One manager serves both modes; only its span count changes, 1 for the list and 2 for the
     * grid.
     */
    public GridLayoutManager gridLayoutManager;

    public VideoListFragment() { }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    /**
     * In selection mode the back press is consumed (returns true) after selection is cleared and
     * the bars are reset. Otherwise it goes to the base class and returns false.
     */
    @Override
    public final boolean onBackPressed(){
        if(listAdapter.selectionMode){
            exitSelectMode();
            showSelectionBar();
            return true;
        }else{
            super.onBackPressed();
            return false;
        }
    }

    @Override
    public final void initData() {
        // The arguments must be present and hold a FolderBean under "item". Otherwise the lookup
        // or the field access throws NullPointerException.
        Bundle bundle = getArguments();
        FolderBean item = (FolderBean) bundle.getSerializable("item");
        tvTitle.setText(item.folder);
        videoList = item.videoList;

        rl2.setVisibility(View.GONE);

        // With span count 1 the grid manager lays out a single column, so list mode needs no
        // separate LinearLayoutManager.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridAdapter = new VideoGridAdapter(videoList);
        listAdapter = new VideoListAdapter(videoList, true);
        listAdapter.setHasStableIds(true);
        gridAdapter.setHasStableIds(true);
        // Both adapters are bound to the same RecyclerView, but only the adapter passed to
        // setAdapter is displayed, which is the list adapter at the end of this method.
        listAdapter.bindToRecyclerView(recyclerViewVideo);
        gridAdapter.bindToRecyclerView(recyclerViewVideo);
        // The base class's selectedVideos refers to the same list instance, not a snapshot.
        selectedVideos = videoList;

        listAdapter.listItemListener = new VideoListListener(this);
        gridAdapter.gridItemListener = new GridItemListener(this);

        listAdapter.setOnItemClickListener(new VideoListItemClickListener(this));
        gridAdapter.setOnItemClickListener(new VideoListSearchClickListener(this));

        recyclerViewVideo.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(1);
        recyclerViewVideo.setAdapter(listAdapter);
    }


    @OnClick({R.id.iv_5, R.id.iv_7, R.id.iv_6, R.id.iv_4,
            R.id.iv_select, R.id.click_view_view_144, R.id.iv_switch})
    public void clickView(View view){
        switch (view.getId()) {
            case R.id.iv_6:   //删除
                // A null or empty selection shows a toast and opens no dialog.
                final ArrayList selectedKeys = listAdapter.selectedKeys;
                if(selectedKeys == null || selectedKeys.isEmpty()){
                    showToast(getString(R.string.text_home_fragment_148));
                    return;
                }
                // The negative button has no listener, so it only dismisses. DeleteConfirmListener
                // receives the fragment and the selected keys to act on confirm.
                new AlertDialog.Builder(hostActivity)
                        .setTitle(getString(R.string.text_web_history_fragment))
                        .setMessage(getString(R.string.text_home_fragment_88))
                        .setNegativeButton(getString(R.string.text_web_history_fragment_48), null)
                        .setPositiveButton(getString(R.string.text_web_history_fragment_11a), new DeleteConfirmListener(this, selectedKeys))
                        .show();
                break;

            case R.id.iv_select:   //全选
                // After selectAll, the icon shows whatever isAllSelected reports.
                listAdapter.selectAll();
                ivSelect.setImageResource(listAdapter.isAllSelected() ? R.mipmap.ic_home_fragment : R.mipmap.ic_home_fragment_1a);
                break;

            case R.id.iv_switch:  //2列显示
                // The swap is chosen from the current mode, and then the flag is flipped. The icon
                // below is picked from the new value.
                if (isListMode) {
                    gridLayoutManager.setSpanCount(2);
                    recyclerViewVideo.setAdapter(gridAdapter);
                } else {
                    gridLayoutManager.setSpanCount(1);
                    recyclerViewVideo.setAdapter(listAdapter);
                }
                isListMode = !isListMode;
                ivSwitch.setImageDrawable(hostActivity.getResources().getDrawable(isListMode ? R.mipmap.ic_status_saver_fragment : R.drawable.ic_status_saver_fragment));
                break;

            case R.id.iv_7:
                // Selected items are resolved from their positions first. Only then is selection
                // cleared and the items removed, because removing earlier would shift the
                // positions the keys refer to.
                final ArrayList keys = listAdapter.selectedKeys;
                if(keys.isEmpty()){
                    showToast(getString(R.string.text_home_fragment_14a));
                    return;
                }
                showSelectionBar();
                final ArrayList<VideoBean> shareItems = getSelectedItems(keys);
                for(VideoBean item : shareItems){
                    // Each selected item is passed to the inherited saveVideoRecord before it
                    // leaves this list.
                    saveVideoRecord(item);
                }
                exitSelectMode();
                removeItems(shareItems);
                showToast(getString(R.string.text_home_fragment));
                break;

            case R.id.iv_5:   //收藏
                final ArrayList fav = listAdapter.selectedKeys;
                if(fav.isEmpty()){
                    showToast(getString(R.string.text_home_fragment_146));
                    return;
                }
                showSelectionBar();
                final ArrayList<VideoBean> favItems = getSelectedItems(fav);
                for(VideoBean item : favItems){
                    // The flag is set on the in-memory bean and stored by path with the current
                    // time. Favourited items stay in the list.
                    item.isCollect=true;
                    VideoDatabase.getInstance().historyDao().setCollect(
                            System.currentTimeMillis(),item.path,item.isCollect);
                }
                exitSelectMode();
                showToast(getString(R.string.text_home_fragment));
                break;

            case R.id.click_view_view_144:       //排序
                SortMenuPopup popup = new SortMenuPopup(getContext());
                popup.showPopupWindow();
                RecyclerView recyclerViewSort = (RecyclerView)popup.findViewById(R.id.recycler_view_1f0);
                recyclerViewSort.setLayoutManager(new LinearLayoutManager(getContext()));
                // Entries are added in a fixed order, so their positions 0 to 5 are the values
                // that sortType and setSelectedPosition refer to.
                ArrayList<ResultCode> sortItems = new ArrayList<>();
                sortItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5c, getString(R.string.text_status_saver_fragment)));
                sortItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5e, getString(R.string.text_status_saver_fragment_15f)));
                sortItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5c, getString(R.string.text_status_saver_fragment_160)));
                sortItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5e, getString(R.string.text_status_saver_fragment_161)));
                sortItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5a, getString(R.string.text_status_saver_fragment_162)));
                sortItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5a, getString(R.string.text_status_saver_fragment_163)));

                SortAdapter sortAdapter = new SortAdapter(sortItems);
                recyclerViewSort.setAdapter(sortAdapter);
                sortAdapter.setSelectedPosition(sortType);
                // Two listeners are attached: the adapter's item-click listener and its own
                // itemClickListener field, both given the popup.
                sortAdapter.setOnItemClickListener(new sorting.SortItemClickListener(this, popup, sortAdapter));
                sortAdapter.itemClickListener = new SortMenuListener(this, popup);
                break;

            case R.id.iv_4:   //取消
                showSelectionBar();
                exitSelectMode();
                break;
        }
    }

    /**
     * Clears the selection flag and redraws the list adapter, then clears its selection. The grid
     * adapter is not touched.
     */
    public final void exitSelectMode() {
        listAdapter.selectionMode = false;
        listAdapter.notifyDataSetChanged();
        listAdapter.clearSelection();
    }

    /**
     * Sorts videoList in place. Types 0 to 3 use SortComparator 1 to 4, and types 4 and 5 use
     * NameComparator 1 and 2. For example, type 2 sorts with SortComparator(3).
     */
    public final void sortVideos(int type) {
        switch (type) {
            case 0:
                Collections.sort(videoList, new SortComparator(1));
                break;
            case 1:
                Collections.sort(videoList, new SortComparator(2));
                break;
            case 2:
                Collections.sort(videoList, new SortComparator(3));
                break;
            case 3:
                Collections.sort(videoList, new SortComparator(4));
                break;
            case 4:
                Collections.sort(videoList, new NameComparator(1));
                break;
            case 5:
                Collections.sort(videoList, new NameComparator(2));
                break;
        }
        // Any type outside 0 to 5 leaves the order unchanged but still pushes the list to both
        // adapters.
        gridAdapter.setNewData(videoList);
        listAdapter.setNewData(videoList);
    }

    /**
     * Makes llTop visible and hides rl2. The counter text is always reset to "0" followed by the
     * string resource, whatever is currently selected.
     */
    public final void showSelectionBar() {
        llTop.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.GONE);
        String selectedCount = "0";
        String item = getString(R.string.text_home_fragment_147);
        tvSelect.setText(selectedCount + item);
    }

    /**
     * Keys are adapter positions stored as strings and include header rows. With one header, key
     * "3" gives item index 2. A key that is not an integer throws NumberFormatException.
     */
    public final ArrayList<VideoBean> getSelectedItems(List<String> keys){
        final ArrayList<VideoBean> videoList = new ArrayList<>();
        int headerCount = listAdapter.getHeaderLayoutCount();
        for(String key : keys){
            videoList.add((VideoBean) listAdapter.getItem(Integer.parseInt(key) - headerCount));
        }
        return videoList;
    }

    public final void removeItems(ArrayList<VideoBean> items){
        for(VideoBean item : items){
            // remove(Object) drops the first element equal to the item, and an item not in the
            // list is ignored.
            videoList.remove(item);
        }
        listAdapter.setNewData(videoList);
        gridAdapter.setNewData(videoList);
    }

}
