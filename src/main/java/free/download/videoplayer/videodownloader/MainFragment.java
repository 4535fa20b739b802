/*
 * Main screen with four tabs for home, web, download and mine, whose child fragments sit at
 * indexes 0 to 3 of the fragments array, in the same order the bottom bar's tabs are added.
 * initData builds the children on first creation or finds the existing ones after a restore, then
 * routes a shared url to the web tab. An exit native ad is requested in onCreate and shown inside
 * the exit popup opened on back press.
 */
package free.download.videoplayer.videodownloader;

import app.util.FileOpener;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import me.yokeyword.fragmentation.SupportActivity;

import fragment.AdLoadCallback;

import free.download.videoplayer.videodownloader.adbean.ExitPopul;
import free.download.videoplayer.videodownloader.fragment.MineFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;
import free.download.videoplayer.videodownloader.fragment.video.HomeFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebHomeFragment;
import free.download.videoplayer.videodownloader.widget.BottomBar;
import free.download.videoplayer.videodownloader.widget.BottomBarTab;

import ads.nativead.NativeAdData;

import navigation.BrowserHost;
import navigation.FragmentContract;
import navigation.FragmentDelegate;
import navigation.LoadRootsAction;
import navigation.TransactionDelegate;

import razerdp.basepopup.BasePopupWindow;

import app.ui.listener.AbstractSupportFragment;

public class MainFragment extends AbstractSupportFragment {
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * Index i holds the child fragment for tab i: 0 home, 1 web, 2 download, 3 mine.
     */
    public final BrowserHost[] fragments = new BrowserHost[4];
    public static final int anInt;
    /**
     * Set by MainActivity before the fragment is loaded; initData copies it to
     * WebHomeFragment.url, and a non-empty value makes the web tab the starting tab.
     */
    public String shareUrl;

    static {
        anInt = 0;
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed: an exit popup opens at the bottom, carrying the exit native ad
        // if one is present, and tapping its tv_title view ends the process with System.exit(0).
        BasePopupWindow basePopupWindow = new ExitPopul(getContext());
        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
        if (exitAd != null) {
            addNativeAdToContainer(exitAd, basePopupWindow.getContentView(), R.id.ad_view, R.layout.ad_admob_default);
        }
        basePopupWindow.findViewById(R.id.tv_title).setOnClickListener(view -> System.exit(0));
        basePopupWindow.showPopupWindow();
        return true;
    }

    @Override
    public void initData() {
        // A HomeFragment already among the children means this fragment was recreated from saved
        // state, so the existing four children are looked up rather than creating and loading
        // duplicates.
        HomeFragment firstFragment = findChildFragment(HomeFragment.class);
        WebHomeFragment webHomeFragment = null;
        if (firstFragment == null) {
            fragments[0] = new HomeFragment();
            Bundle bundle = new Bundle();
            webHomeFragment = new WebHomeFragment();
            bundle.putBoolean("isRoot", false);
            webHomeFragment.setArguments(bundle);
            fragments[1] = webHomeFragment;
            fragments[2] = DownloadMainFragment.newInstance(false);
            MineFragment setFragment = new MineFragment();
            Bundle bundle1 = new Bundle();
            fragments[3] = setFragment;
            FragmentContract[] fragmentArray = new FragmentContract[]{fragments[0], fragments[1],
                    fragments[2], fragments[3]};
            FragmentDelegate fragmentDelegate = delegate;
            TransactionDelegate transactionDelegate = fragmentDelegate.transactionDelegate;
            FragmentManager childFragmentManager = fragmentDelegate.fragment.getChildFragmentManager();
            // The four new fragments become roots of the child FragmentManager through a single
            // LoadRootsAction queued on the transaction delegate.
            transactionDelegate.enqueue(childFragmentManager,
                    new LoadRootsAction(transactionDelegate, childFragmentManager, fragmentArray));
        } else {
            fragments[0] = firstFragment;
            webHomeFragment = findChildFragment(WebHomeFragment.class);
            fragments[1] = webHomeFragment;
            fragments[2] = findChildFragment(DownloadMainFragment.class);
            fragments[3] = findChildFragment(MineFragment.class);

        }
        // Assigned in both branches, so a web fragment found after a restore also gets the current
        // shareUrl.
        webHomeFragment.url = shareUrl;
        final BottomBar bottomBar = mBottomBar;
        SupportActivity context = activity;
        // Tabs are added in the same order as the fragments array, so a tab's index is also the
        // index of its fragment.
        bottomBar.addTab(new BottomBarTab(context, R.drawable.tab_home_selector, getString(R.string.tab_home)));
        bottomBar.addTab(new BottomBarTab(context, R.drawable.tab_web_selector, getString(R.string.tab_web)));
        bottomBar.addTab(new BottomBarTab(context, R.drawable.tab_download_selector, getString(R.string.tab_down)));
        bottomBar.addTab(new BottomBarTab(context, R.drawable.tab_mine_selector, getString(R.string.tab_mine)));
        mBottomBar.setOnTabSelectedListener(new TabListener(this));
        // A shared url selects the web tab at index 1; otherwise the home tab at index 0 is
        // selected.
        if (TextUtils.isEmpty(shareUrl)) {
            mBottomBar.setCurrentItem(0);
        } else {
            mBottomBar.setCurrentItem(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    /**
     * onBackPressed leaves the ad out of the exit popup while this is null.
     */
    public NativeAdData exitAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The exit ad is requested as soon as the fragment is created, so it has time to load
        // before the user presses back; the unit id is read here, after App.initAd may have
        // replaced it.
        loadNativeAd(FileOpener.exitNativeAdUnitId, 0, 0, new AdLoadCallback(this));
    }

    /**
     * The bottom bar's listener: BottomBar switches the tabs of this fragment.
     */
    public static final class TabListener implements BottomBar.OnTabSelectedListener {
        public final MainFragment fragment;

        public TabListener(MainFragment fragment) {
            this.fragment = fragment;
        }
    }
}
