/*
 * Runs the home screen: a NoScrollViewPager with two child pages (video items and video folders)
 * and a MagicIndicator tab bar. The tab bar is built from a CommonNavigator with HomeTabAdapter,
 * and PageChangeListener keeps it in step with the pager. clickView sends toolbar clicks to
 * search, a sort popup, a grid/list switch, and the selection-mode actions: cancel, select all,
 * delete, collect and add to queue. The selection-mode actions read
 * itemFragment.listAdapter.selectedKeys, which hold adapter positions as strings. getSelectedItems
 * turns those positions into VideoBeans. initData must run before any click, because it creates
 * itemFragment.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.SortAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.SortMenuPopup;
import free.download.videoplayer.videodownloader.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import logging.Logger;

import app.model.VideoBean;
import app.model.ResultCode;

import app.listeners.SortSelectListener;
import app.listeners.HomeSortClickListener;
import app.listeners.HomeDeleteListener;

import app.media.KeyboardUtils;

import indicator.PageChangeListener;

import navigation.BrowserHost;

public class HomeFragment extends BaseSupportFragment {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    @BindView(R.id.tab_layout)
    MagicIndicator tab_layout;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @BindView(R.id.iv_switch)
    ImageView ivSwitch;

    public int tabIndex;
    /**
     * Titles are looked up by pager position, so their order must match the order of the fragments
     * list.
     */
    public String[] tabTitles;

    public static final int TAB_ITEMS = 0;
    public static final int DEFAULT_VALUE = 0;


    /**
     * Index 0 holds the video item page and index 1 the folder page. TabPagerAdapter reads its
     * count and its pages from this list.
     */
    public final ArrayList fragments = new ArrayList<>();

    public VideoItemFragment itemFragment;

    public VideoFolderFragment folderFragment;


    /**
     * Only sets which icon the switch button shows. itemFragment.gridMode is tracked separately
     * and decides the actual layout.
     */
    public boolean gridMode = true;


    @Override
    public final void initData() {

            tabTitles = new String[]{getString(R.string.text_home_fragment_180),getString(R.string.text_home_fragment_a7)};

        // The selection-mode bar stays hidden until select mode is entered.
        rl2.setVisibility(View.GONE);


        itemFragment = new VideoItemFragment();
        folderFragment = new VideoFolderFragment();
        new Bundle();


        fragments.add(itemFragment);
        fragments.add(folderFragment);

        // The pages are nested inside this fragment, so they must go through the child
        // FragmentManager rather than the activity's manager.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));



        CommonNavigator commonNavigator = new CommonNavigator(this.hostActivity);
        HomeTabAdapter mAdapter = new HomeTabAdapter(this);
        commonNavigator.setAdapter(mAdapter);
        commonNavigator.setAdjustMode(false);
        tab_layout.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new PageChangeListener(tab_layout));

        viewPager.setCurrentItem(0);

    }




    /**
     * Leaves select mode: swiping is allowed again, the normal top bar comes back, the selection
     * bar is hidden, and the count label is reset.
     */
    public final void exitSelectMode() {
        viewPager.setNoScroll(false);

        llTop.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.GONE);

        // The label becomes the digit 0 followed by the localized suffix text.
        String select = "0" + getString(R.string.text_home_fragment_147);
        tvSelect.setText(select);
    }



    /**
     * Position of the chosen option among the six sort choices, highlighted when the popup opens.
     * 0 selects the first choice.
     */
    public int sortType = 0;


    /**
     * Each key is an adapter position that counts header rows, so the header count is subtracted
     * to get the data index. For example, with 2 headers the key "5" maps to data item 3. A key
     * that is not numeric makes parseInt throw NumberFormatException.
     */
    public final ArrayList getSelectedItems(List selectKeys) {
        ArrayList selectedList = new ArrayList();
        int headerLayoutCount = itemFragment.listAdapter.getHeaderLayoutCount();

        for (String pos : (List<String>) selectKeys) {

            int index = Integer.parseInt(pos);
            VideoBean item = (VideoBean) itemFragment.listAdapter.getItem(index - headerLayoutCount);
            // ad rows are selected by select-all but are not videos
            if (item.itemType == VideoBean.VideoEntryKind.AD.ordinal()) continue;

            selectedList.add(item);
        }
        return selectedList;
    }


    @OnClick
    public void clickView(View view) {

        switch (view.getId()) {

            case R.id.click_view_view_151:
                ((BrowserHost) this.getParentFragment()).openFragment(new VideoSearchFragment());

                break;

                // sort
            case R.id.click_view_view_144: {
                SortMenuPopup sortMenuPopup = new SortMenuPopup(getContext());
                sortMenuPopup.showPopupWindow();

                // The list is looked up inside the popup's own view, not in this fragment's
                // layout.
                RecyclerView recyclerView = (RecyclerView) sortMenuPopup.findViewById(R.id.recycler_view_1f0);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                ArrayList chipItems = new ArrayList<>();

                // The order of these six entries sets the positions that sortType and
                // setSelectedPosition refer to.
                chipItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5c, getString(R.string.text_status_saver_fragment)));
                chipItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5e, getString(R.string.text_status_saver_fragment_15f)));
                chipItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5c, getString(R.string.text_status_saver_fragment_160)));
                chipItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5e, getString(R.string.text_status_saver_fragment_161)));
                chipItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5a, getString(R.string.text_status_saver_fragment_162)));
                chipItems.add(new ResultCode(R.mipmap.ic_status_saver_fragment_5a, getString(R.string.text_status_saver_fragment_163)));
                SortAdapter sortAdapter = new SortAdapter(chipItems);

                recyclerView.setAdapter(sortAdapter);
                sortAdapter.setSelectedPosition(sortType);

                // Both listeners get the popup, so a choice can act on the popup as well as on
                // this fragment.
                sortAdapter.setOnItemClickListener(new HomeSortClickListener(this,sortMenuPopup,sortAdapter));
                sortAdapter.itemClickListener = new SortSelectListener(this, sortMenuPopup);




                break;
            }

            case R.id.iv_switch: {
                // The icon is flipped even when the grid has no data. In that case the method
                // returns before itemFragment's layout or its gridMode flag changes.
                gridMode = !gridMode;
                ivSwitch.setImageDrawable(hostActivity.getResources().getDrawable(gridMode ? R.mipmap.ic_status_saver_fragment : R.drawable.ic_status_saver_fragment));

                Logger.log("switchAdapter");
                if (itemFragment.gridAdapter.getData().isEmpty()) {
                    return;
                }
                // The branch follows itemFragment's own flag, which is inverted after the switch
                // so the next click goes the other way.
                if (itemFragment.gridMode) {

                    itemFragment.layoutManager.setSpanCount(2);
                    itemFragment.recyclerViewVideo.setAdapter(itemFragment.gridAdapter);

                    // A View can have only one parent, so the headers are first detached from the
                    // adapter they were in. Adding them to the grid adapter without this would
                    // throw IllegalStateException.
                    KeyboardUtils.detachView(itemFragment.headerView1);
                    KeyboardUtils.detachView(itemFragment.headerView2);
                    KeyboardUtils.detachView(itemFragment.headerView3);

                    itemFragment.gridAdapter.addHeaderView(itemFragment.headerView1);
                    itemFragment.gridAdapter.addHeaderView(itemFragment.headerView2);

                    if (itemFragment.gridAdapter.getData().isEmpty()) {
                        itemFragment.gridAdapter.addHeaderView(itemFragment.headerView3);
                    }
                } else {

                    itemFragment.switchToList();
                }
                itemFragment.gridMode = !itemFragment.gridMode;


                break;
            }



            case R.id.iv_4:

                exitSelectMode();
                VideoListAdapter listAdapter = itemFragment.listAdapter;
                // Selection mode is turned off and the list is redrawn before the keys are
                // cleared, so rows lose their selection state on screen.
                listAdapter.selectionMode = false;
                listAdapter.notifyDataSetChanged();
                listAdapter.clearSelection();

                break;
            case R.id.iv_select:

                itemFragment.listAdapter.selectAll();
                // After select all, the icon shows whether every row is now selected.
                ivSelect.setImageResource(itemFragment.listAdapter.isAllSelected() ? R.mipmap.ic_home_fragment : R.mipmap.ic_home_fragment_1a);

                break;
            case R.id.iv_6: {

                List<String> selectedKeys = itemFragment.listAdapter.selectedKeys;

                // A null key list and an empty one give the same toast, so the dialog only opens
                // with at least one key.
                if (selectedKeys == null) {
                    showToast(getString(R.string.text_home_fragment_148));
                } else if (selectedKeys.isEmpty()) {
                    showToast(getString(R.string.text_home_fragment_148));
                } else {
                    new AlertDialog.Builder(this.hostActivity)
                        .setTitle(getString(R.string.text_web_history_fragment))
                        .setMessage(getString(R.string.text_home_fragment_88))
                        .setNegativeButton(getString(R.string.text_web_history_fragment_48), null)
                        .setPositiveButton(getString(R.string.text_web_history_fragment_11a), new HomeDeleteListener(this,selectedKeys))
                        .show();
                }

                break;
            }

            case R.id.iv_5: {

                List<String> selectedKeys = itemFragment.listAdapter.selectedKeys;

                // With nothing selected, only a toast is shown and select mode stays on.
                if (selectedKeys.isEmpty()) {
                    showToast(getString(R.string.text_home_fragment_146));
                    return;
                }

                // exitSelectMode does not clear the adapter's keys, so the selection can still be
                // read afterwards.
                exitSelectMode();

                List selectedItems = getSelectedItems(selectedKeys);

                // store the collected state of every selected video
                for (VideoBean item : (List<VideoBean>) selectedItems) {
                    // The bean is set to false, then its negation (true) is written to the
                    // database with the current time in milliseconds. So every selected video is
                    // stored as collected, while the in-memory flag stays false.
                    item.isCollect = false;
                    VideoDatabase.getInstance().historyDao().updateCollect(System.currentTimeMillis(), item.path, !item.isCollect);
                }

                VideoListAdapter videoListAdapter = itemFragment.listAdapter;

                videoListAdapter.selectionMode = false;
                videoListAdapter.notifyDataSetChanged();
                videoListAdapter.clearSelection();

                showToast(getString(R.string.text_home_fragment));

                break;
            }

            case R.id.iv_7: {

                List<String> selectKeys = itemFragment.listAdapter.selectedKeys;
                if (selectKeys.isEmpty()) {

                    showToast(getString(R.string.text_home_fragment_14a));
                    return;
                }

                exitSelectMode();

                List selectList =getSelectedItems(selectKeys);

                // Items are queued in the order their keys appear in selectedKeys.
                for (VideoBean item : (List<VideoBean>) selectList) {
                    itemFragment.addToQueue(item);
                }

                VideoListAdapter adapter = itemFragment.listAdapter;

                adapter.selectionMode = false;
                adapter.notifyDataSetChanged();
                adapter.clearSelection();

                showToast(getString(R.string.text_home_fragment));

                break;
            }


            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }



    /**
     * Serves the pages from the fragments list and the titles from tabTitles, both by the same
     * index. getItem returns the instances created in initData, not new ones.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }
        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }


}
