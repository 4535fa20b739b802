/*
 * Hosts a two-tab pager for the media found on a page. initData reads the "video", "pic" and "url"
 * arguments and hands them to a VideoFragment and a PicFragment. Those pages are shown through a
 * ViewPager whose tab strip is a MagicIndicator driven by DiscoverNavigatorAdapter. That adapter
 * and the nested DiscoverPagerAdapter both read tabTitles and fragments from this instance, so
 * initData fills them before attaching either. A click on the download icon opens the download
 * screen, any other bound click pops this fragment, and the status bar is tinted only while the
 * fragment is resumed.
 */
package free.download.videoplayer.videodownloader.fragment.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.model.DownloadInfo;

import indicator.PageChangeListener;

public class DiscoverFragment extends BaseSupportFragment {

    /**
     * Index 0 is the video tab, because initData adds the video page first.
     */
    private static final int defaultIndex = 0;

    @BindView(R.id.tab_layout)
    MagicIndicator tab_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Set in initData before the navigator is built. DiscoverNavigatorAdapter.getCount and
     * DiscoverPagerAdapter.getPageTitle index it with the same position as fragments, so both must
     * keep the same length and order.
     */
    public String[] tabTitles;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 视频列表
     */
    public List<DownloadInfo> videos = new ArrayList<>();
    /**
     * 图片列表
     */
    public List<DownloadInfo> pics = new ArrayList<>();
    public String url;


    /**
     * DiscoverFragment_ViewBinding routes both iv_back and iv_download_discover here, so the else
     * branch is the back icon and pops this fragment.
     */
    @OnClick
    public void clickView(View view) {
        if (view.getId() == R.id.iv_download_discover) {
            start(DownloadMainFragment.newInstance(true));
        } else {
            pop();
        }
    }

    @Override
    public final void initData() {
        //获取传递过来的参数
        pics = (List<DownloadInfo>) getArguments().getSerializable("pic");
        videos = (List<DownloadInfo>) getArguments().getSerializable("video");
        url = getArguments().getString("url");
        // The order matches the pages added below: video at 0, pictures at 1.
        tabTitles = new String[]{getString(R.string.video), getString(R.string.str_pictures)};
        //添加fragment
        fragments.add(prepareVideoPage(videos, url));
        fragments.add(preparePictursePage(pics));

        // The child fragment manager is used because the pages live inside this fragment.
        viewPager.setAdapter(new DiscoverPagerAdapter(getChildFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(hostActivity);
        DiscoverNavigatorAdapter discoverNavigatorAdapter = new DiscoverNavigatorAdapter(this);
        commonNavigator.setAdapter(discoverNavigatorAdapter);
        // With adjust mode off, the titles keep their own widths instead of splitting the strip
        // evenly.
        commonNavigator.setAdjustMode(false);
        tab_layout.setNavigator(commonNavigator);
        // Pager scrolls and selections drive the indicator here. Taps go the other way, through
        // the title click listeners in DiscoverNavigatorAdapter.
        viewPager.addOnPageChangeListener(new PageChangeListener(tab_layout));
        viewPager.setCurrentItem(defaultIndex);
    }

    /**
     * Uses the keys VideoFragment.initData reads; "title" is stored as null.
     */
    private VideoFragment prepareVideoPage(List<DownloadInfo> videoList, String url) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("video", (Serializable) videoList);
        args.putString("url", url);
        args.putString("title", null);
        videoFragment.setArguments(args);
        return videoFragment;
    }

    /**
     * Only "pic" is passed, the sole key PicFragment.initData reads.
     */
    private PicFragment preparePictursePage(List<DownloadInfo> pictursList) {
        PicFragment pPicFragment = new PicFragment();
        Bundle args = new Bundle();
        args.putSerializable("pic", (Serializable) pictursList);
        pPicFragment.setArguments(args);
        return pPicFragment;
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
        return inflater.inflate(R.layout.fragment_discover_content, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The primary colour applies while this screen is in front. onPause resets it to
        // transparent so the tint does not outlast the screen.
        StatusBarCompat.setStatusBarColor(activity, getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public final void onPause() {
        super.onPause();
        StatusBarCompat.setStatusBarColor(activity, getResources().getColor(R.color.transparent));
    }

    // Fragment中嵌套ViewPager的PagerAdapter实现
    public final class DiscoverPagerAdapter extends FragmentPagerAdapter {

        public DiscoverPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }


        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
