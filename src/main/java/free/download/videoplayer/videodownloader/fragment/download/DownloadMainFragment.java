/*
 * Download screen with three pager tabs (downloaded, downloading, queued) and a selection mode for
 * batch favorite, delete and move-to-private actions. initData builds the three
 * DownloadTypeFragments, the pager adapter and the tab navigator, using views that must already be
 * bound. The edit button switches the first tab's adapter into selection mode and installs a
 * FragmentCallback. Select-all then reports the adapter's selected list back through
 * updateSelection, which stores it in selectedItems and refreshes the count text and select-all
 * icon. Cancel and back press leave selection mode through exitSelectMode, which resets the
 * adapter's selection.
 */
package free.download.videoplayer.videodownloader.fragment.download;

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

import butterknife.BindView;
import butterknife.OnClick;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.DownloadAdapter;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import callback.FragmentCallback;

import logging.Logger;

import app.model.DownloadInfo;
import app.model.VideoBean;

import app.download.ui.DeleteAllListener;

import app.media.FileHelper;
import app.media.VideoMetadataReader;

import indicator.PageChangeListener;

public class DownloadMainFragment extends BaseSupportFragment {

    @BindView(R.id.tab_layout)
    MagicIndicator tab_layout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;

    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Null until updateSelection first runs. The select-all path hands over the adapter's own
     * selectedItems list, so later clear() calls on the adapter also empty this list.
     */
    public List<DownloadInfo> selectedItems;

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    /**
     * The flag goes into the fragment arguments, and initData reads it to show or hide the back
     * arrow.
     */
    public static DownloadMainFragment newInstance(boolean showBack) {
        DownloadMainFragment fragment = new DownloadMainFragment();
        Bundle args = new Bundle();
        args.putBoolean("showBack", showBack);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A hidden llTop means selection mode is on, since only tv_edit hides it. Back then leaves
     * selection mode and returns true to consume the press; otherwise it defers to the base class
     * and returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (llTop.getVisibility() == View.GONE) {
            exitSelectMode();
            return true;
        } else {
            super.onBackPressed();
            return false;
        }
    }

    @Override
    public void initData() {

        // Arguments exist only when the fragment is built through newInstance; without them
        // getArguments() returns null and this line throws.
        boolean showBack = getArguments().getBoolean("showBack");
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);

        // The title order must match the index passed to DownloadTypeFragment.newInstance(i),
        // because getPageTitle reads this array by pager position.
        tabTitles = new String[]{getString(R.string.downloaded), getString(R.string.Downloading), getString(R.string.queued)};
        rl2.setVisibility(View.GONE);
        for (int i = 0; i < 3; i++) {
            DownloadTypeFragment typeFragment = DownloadTypeFragment.newInstance(i);
            // Only the first tab's fragment is kept; edit, select-all, the icon update and
            // exitSelectMode all act on its adapter alone.
            if (i == 0) {
                this.typeFragment = typeFragment;
            }
            fragments.add(typeFragment);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentPagerAdapter mAdapter = new DownloadTabAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(hostActivity);
        // The navigator adapter gets this fragment so its tab clicks can reach viewPager.
        DownloadNavigatorAdapter navigatorAdapter = new DownloadNavigatorAdapter(this);
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(false);

        tab_layout.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new PageChangeListener(tab_layout));
        viewPager.setCurrentItem(DEFAULT_TAB);
    }

    /**
     * Reverses tv_edit: it restores the top bar, hides the action bar, unlocks swiping and empties
     * both selection collections before redrawing. The count text goes back to "0" joined directly
     * to the select string.
     */
    public final void exitSelectMode() {
        llTop.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.GONE);
        viewPager.setNoScroll(false);
        DownloadAdapter adapter = typeFragment.adapter;
        adapter.selectMode = false;
        adapter.selectedPositions.clear();
        adapter.selectedItems.clear();
        adapter.notifyDataSetChanged();
        tvSelect.setText("0" + getString(R.string.select));
    }

    /**
     * Compares the number of selected positions with the adapter's item count. With 5 rows, 5
     * selected shows the select-all icon and 4 shows the none icon; an empty list (0 == 0) also
     * shows select-all.
     */
    public final void updateSelectIcon() {
        DownloadAdapter adapter = typeFragment.adapter;
        ivSelect.setImageResource(adapter.selectedPositions.size() == adapter.getItemCount() ? R.mipmap.no_ic_select_all : R.mipmap.no_ic_select_none);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Index 0 is the downloaded tab, which is also the tab whose adapter selection uses.
     */
    public static final int DEFAULT_TAB = 0;
    public String[] tabTitles;
    public DownloadTypeFragment typeFragment;
    /**
     * Filled by initData; the pager adapter's count and pages come straight from this list.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_main, container, false);
    }

    public final class DownloadTabAdapter extends FragmentPagerAdapter {

        public DownloadTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }



        @Override
        public CharSequence getPageTitle(int position) {
            // tabTitles must have at least as many entries as fragments, or this index throws.
            return tabTitles[position];
        }
    }

    @OnClick({
            R.id.iv_select,
            R.id.iv_back,
            R.id.tv_edit,
            R.id.tv_save,
            R.id.tv_favorite,
            R.id.tv_delete,
            R.id.tv_cancel
    })
    public void clickView(View view) {
        // Every bound button routes here, and the view id picks the action.
        switch (view.getId()) {

            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_edit:
                // Entering selection mode locks pager swiping, starts from an empty selection and
                // installs a FragmentCallback so the adapter can report selection changes back.
                llTop.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                viewPager.setNoScroll(true);
                DownloadAdapter adapter = typeFragment.adapter;
                adapter.selectMode = true;
                adapter.selectedPositions.clear();
                adapter.selectedItems.clear();
                adapter.notifyDataSetChanged();
                typeFragment.adapter.selectionListener = new FragmentCallback(this);
                break;
            case R.id.tv_cancel:
                exitSelectMode();
                break;
            case R.id.iv_select:
                DownloadAdapter adapter1 = typeFragment.adapter;
                // Select-all toggles. Positions are stored as index strings that include ad rows,
                // while selectedItems skips them. With 4 rows of which one is an ad, this stores
                // "0".."3" and 3 items, and the icon still shows all selected.
                boolean isAllSelected = adapter1.selectedPositions.size() == adapter1.getItemCount();
                if (!isAllSelected) {
                    adapter1.selectedPositions.clear();
                    adapter1.selectedItems.clear();
                    List<DownloadInfo> data = adapter1.getData();
                    for (int i = 0; i < data.size(); i++) {
                        adapter1.selectedPositions.add(String.valueOf(i));
                        // Ad rows have no file or record, so they are left out of the selection.
                        if (data.get(i).itemType != DownloadInfo.DownloadEntryKind.AD.ordinal()) {
                            adapter1.selectedItems.add(data.get(i));
                        }
                    }
                } else {
                    adapter1.selectedPositions.clear();
                    adapter1.selectedItems.clear();
                }
                adapter1.notifyDataSetChanged();
                // The selection callback holds the fragment that shows the selection count
                if (adapter1.selectionListener != null) {
                    // The cast assumes the listener is a FragmentCallback whose fragment is a
                    // DownloadMainFragment, which tv_edit provides.
                    updateSelection((DownloadMainFragment) ((FragmentCallback) adapter1.selectionListener).fragment, adapter1.selectedItems);
                }
                updateSelectIcon();
                break;

            case R.id.tv_favorite:
                // Null (no selection reported yet) and empty both give the same toast. Otherwise
                // each record becomes a VideoBean marked as collected, all are saved in one call,
                // and selection mode ends.
                if (selectedItems != null) {
                    if (!selectedItems.isEmpty()) {
                        ArrayList<VideoBean> videos = new ArrayList<>();
                        for (DownloadInfo item : selectedItems) {
                            VideoBean video = VideoMetadataReader.fromDownloadRecord(item);
                            video.isCollect = true;
                            videos.add(video);
                        }
                        VideoDatabase.getInstance().historyDao().saveAll(videos);
                        showToast(getString(R.string.save_success));
                        exitSelectMode();
                    } else {
                        showToast(getString(R.string.no_select_collect));
                    }
                } else {
                    showToast(getString(R.string.no_select_collect));
                }
                break;
            case R.id.tv_delete:
                if (selectedItems != null) {
                    if (!selectedItems.isEmpty()) {
                        // Deletion waits for confirmation; the positive button's DeleteAllListener
                        // receives this fragment, and cancel does nothing.
                        new AlertDialog.Builder(hostActivity)
                                .setTitle(getString(R.string.delete))
                                .setMessage(getString(R.string.deleteAll))
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.sure), new DeleteAllListener(this))
                                .show();
                    } else {
                        showToast(getString(R.string.no_select));
                    }
                } else {
                    showToast(getString(R.string.no_select));
                }
                break;
            // Moves each file into the private space, then stores the videos at their new paths in
            // history and removes the download records.
            case R.id.tv_save:
                // A null selection shows the do_collect toast, while an empty one shows no_select.
                if (selectedItems != null) {
                    if (!selectedItems.isEmpty()) {
                        ArrayList<VideoBean> videos = new ArrayList<>();
                        for (DownloadInfo item : selectedItems) {
                            VideoBean video = VideoMetadataReader.fromDownloadRecord(item);
                            video.isPrivate = true;
                            videos.add(video);
                        }
                        for (VideoBean video : videos) {
                            // resolvePath with true replaces each path before the history save, so
                            // the stored videos point at their moved locations.
                            video.path = FileHelper.resolvePath(video.path, true);
                        }
                        VideoDatabase.getInstance().historyDao().saveAll(videos);
                        VideoDatabase.getInstance().videoDao().updateDownloads(selectedItems);
                        showToast(getString(R.string.move_success));
                        exitSelectMode();
                    } else {
                        showToast(getString(R.string.no_select));
                    }
                } else {
                    showToast(getString(R.string.do_collect));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static and given the target fragment explicitly. It keeps the list by reference and sets the
     * count text, so 2 items show "2" joined to the select string. The icon it refreshes still
     * depends on selectedPositions, not on this list.
     */
    public static void updateSelection(DownloadMainFragment _dlmf, ArrayList<DownloadInfo> list) {
        _dlmf.selectedItems = list;
        Logger.log("list url: " + list.toString());
        _dlmf.tvSelect.setText(list.size() + _dlmf.getString(R.string.select));
        _dlmf.updateSelectIcon();
    }
}
