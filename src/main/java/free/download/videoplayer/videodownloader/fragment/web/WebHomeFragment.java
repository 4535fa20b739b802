/*
 * Builds the browser start page. It shows a four-column grid of eight site shortcuts, a native ad
 * slot and a help dialog with a three-page banner. Other screens are never started directly.
 * startInParent hands them to the parent fragment, which must implement BrowserHost. If url is
 * non-empty when initData runs, that page opens at once. The help dialog is built on its first
 * showing and then reused. onHiddenChanged shows it when the fragment becomes visible while the
 * "first_show_help" preference is set, then clears that preference.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import free.download.videoplayer.videodownloader.R;
import app.util.FileOpener;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.o0Oo0oo_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhpan.bannerview.BannerViewPager;

import free.download.videoplayer.videodownloader.adapter.SitesAdapter;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

import indicator.IndicatorStyle;

import app.web.listeners.WebHomeItemClickListener;

import listener.BannerAdapter;

import app.model.LabelValue;
import app.model.FileRecord;

import app.media.PrefsHelper;

import navigation.BrowserHost;

public class WebHomeFragment extends BaseSupportFragment {
    public static final int DEFAULT_POSITION = 0;
    public SitesAdapter adapter;
    /**
     * Null until the first showHelpDialog call builds it; later calls reuse the same dialog and
     * its views.
     */
    public AlertDialog helpDialog;
    public boolean isRoot;
    @BindView(R.id.recycler_view_1f0)
    RecyclerView recyclerView;
    /**
     * Checked once at the end of initData; a non-empty value opens that page as soon as the grid
     * is set up.
     */
    public String url;

    @Override
    public final void initData() {
        // Requires arguments containing "isRoot"; the value is passed on to the search screen in
        // clickView.
        this.isRoot = getArguments().getBoolean("isRoot");
        // Grid positions follow insertion order: with four columns, entries 0 to 3 fill the first
        // row and 4 to 7 the second.
        List arrayList = new ArrayList();
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_3d, "whatsapp", ""));
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_52, "facebook", "https://www.facebook.com/"));
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_56, "Instagram", "https://www.instagram.com/"));
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_58, "twitter", "https://twitter.com/"));
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_59, "vimeo", "https://vimeo.com/watch"));
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_51, "DailyMotion", "https://www.dailymotion.com"));
        String string = getString(R.string.text_web_home_fragment_15a);
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_50, string, ""));
        arrayList.add(new FileRecord(R.mipmap.ic_web_home_fragment_55, getString(R.string.text_web_history_fragment_b8), ""));
        this.adapter = new SitesAdapter(arrayList);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.recyclerView.setAdapter(this.adapter);
        // The listener receives this fragment, so it can use startInParent and the fields above
        // when a shortcut is tapped.
        this.adapter.setOnItemClickListener(new WebHomeItemClickListener(this));
        loadNativeAd(FileOpener.NATIVE_AD_UNIT, R.id.ad_container, R.layout.ad_native_web_home, null);
        // TextUtils.isEmpty is true for both null and "", so either value skips the automatic page
        // opening.
        if (!TextUtils.isEmpty(this.url)) {
            startInParent(WebMainFragment.newInstance(this.url, " "));
        }
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // z is false when the fragment becomes visible, so the dialog appears on showing, never on
        // hiding.
        if (!z && PrefsHelper.getBooleanPref("first_show_help")) {
            showHelpDialog();
            // The flag is cleared after showing, so later visibility changes do not show the
            // dialog again.
            PrefsHelper.putBooleanPref("first_show_help", false);
        }
    }

    public final void showHelpDialog() {
        // Only the first call inflates and wires the dialog; later calls jump straight to show.
        if (this.helpDialog == null) {
            List arrayList = new ArrayList();
            arrayList.add(new LabelValue(getString(R.string.text_web_home_fragment), R.mipmap.ic_web_home_fragment));
            arrayList.add(new LabelValue(getString(R.string.text_web_home_fragment_b2), R.mipmap.ic_web_home_fragment_8));
            arrayList.add(new LabelValue(getString(R.string.text_web_home_fragment_b3), R.mipmap.ic_web_home_fragment_9));
            View inflate = LayoutInflater.from(this.hostActivity).inflate(R.layout.layout_web_home_fragment_view, null);
            BannerViewPager bannerViewPager = (BannerViewPager) inflate.findViewById(R.id.banner_view_pager);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.image_view);
            TextView textView = (TextView) inflate.findViewById(R.id.text_view);
            bannerViewPager.bannerPagerAdapter = new BannerAdapter();
            bannerViewPager.bannerManager.getBannerOptions().autoPlay = false;
            if (bannerViewPager.bannerManager.getBannerOptions().autoPlay) {
                bannerViewPager.bannerManager.getBannerOptions().canLoop = true;
            }
            // Pages are not auto-played, and looping is enabled so the three help pages can be
            // swiped through.
            bannerViewPager.bannerManager.getBannerOptions().canLoop = true;
            int color = getResources().getColor(R.color.color_web_home_fragment_40);
            int color2 = getResources().getColor(R.color.color_web_home_fragment);
            IndicatorStyle indicatorStyle = bannerViewPager.bannerManager.getBannerOptions().indicatorOptions;
            // The selected page's indicator dot gets the first color and the other dots get the
            // second.
            indicatorStyle.checkedColor = color;
            indicatorStyle.normalColor = color2;
            // The three label-and-image pages are passed in only after the adapter, options and
            // colors are all set.
            bannerViewPager.create(arrayList);
            bannerViewPager.onPageChangeCallback = new WebHomeFragment$PageCallback();
            // The dialog is created once with the inflated banner layout as its content.
            this.helpDialog = new AlertDialog.Builder(this.hostActivity).create();
            this.helpDialog.setView(inflate);
            // The image acts as the close control and only dismisses the dialog.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WebHomeFragment.this.helpDialog.dismiss();
                }
            });
            // The text logs an event, opens a sample video page through the parent and then
            // dismisses the dialog.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    o0Oo0oo_2.logEvent("HelpDownClick");
                    WebMainFragment newInstance = WebMainFragment.newInstance("https://vimeo.com/241956364", "google");
                    WebHomeFragment.this.startInParent(newInstance);
                    WebHomeFragment.this.helpDialog.dismiss();
                }
            });
        }
        // Runs on every call, whether the dialog was just built or is being reused.
        this.helpDialog.show();
    }

    /**
     * A missing parent makes openFragment run on null and throw NullPointerException; a parent
     * that is not a BrowserHost makes the cast throw ClassCastException.
     */
    public final void startInParent(BrowserHost browserHost) {
        ((BrowserHost) getParentFragment()).openFragment(browserHost);
    }

    /**
     * WebHomeFragment_ViewBinding registers this handler only on click_v_view, through
     * WebHomeFragment_ViewBinding$2.
     */
    @OnClick
    public void clickV(View view) {
        // Only bound to the help button, so this always holds.
        if (view.getId() == view.getId()) {
            // The dialog is shown before the click event is logged.
            showHelpDialog();
            o0Oo0oo_2.logEvent("clickHelp");
        }
    }

    @OnClick
    public void clickView(View view) {
        // Only the search entry is routed here, so any other id does nothing.
        if (view.getId() == R.id.click_view_view_181) {
            boolean z = this.isRoot;
            WebSearchFragment webSearchFragment = new WebSearchFragment();
            Bundle bundle = new Bundle();
            // The search screen starts with an empty url and takes over this fragment's root mode.
            bundle.putString("url", "");
            bundle.putBoolean("isRoot", z);
            webSearchFragment.setArguments(bundle);
            startInParent(webSearchFragment);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_web_home_5d, viewGroup, false);
    }
}
