/*
 * Feeds the download screen's tab strip from the main fragment. The tab count and each title come
 * from its tabTitles array, every title view gets a selection listener and a click listener, and
 * the indicator is a single-colour line. The fragment is read on every call, so a changed array
 * shows the next time the strip is rebuilt.
 */
package free.download.videoplayer.videodownloader.fragment.download;

import android.content.Context;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.download.ui.DownloadTabTitleListener;

import navigator.PagerNavigatorAdapter;

/**
 * Tab strip for the download screen: one tab per entry of the main fragment's tabTitles.
 */
public final class DownloadNavigatorAdapter extends PagerNavigatorAdapter {
    public final DownloadMainFragment mainFragment;

    public DownloadNavigatorAdapter(DownloadMainFragment mainFragment){
        this.mainFragment=mainFragment;
    }

    @Override
    public final int getCount() {
        // Titles are then asked for with indices below this count, so tabTitles[index] stays in
        // range.
        return this.mainFragment.tabTitles.length;
    }

    @Override
    public final LinePagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line indicator uses the app's main colour only.
        indicator.setColors(new Integer[]{Integer.valueOf(this.mainFragment.getResources().getColor(R.color.colorMain))});
        indicator.setMode(1);
        return indicator;
    }

    /**
     * A fresh title view is built for each tab. The click listener keeps its index, and the title
     * listener gets the TextView to restyle on selection.
     */
    @Override
    public final CommonPagerTitleView getTitleView(int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(this.mainFragment.hostActivity);
        // Each tab inflates its own copy of video_nav_title_view. The TextView with id txt_tab
        // inside it carries the title.
        commonPagerTitleView.setContentView((int) R.layout.video_nav_title_view);
        TextView tabText = (TextView) commonPagerTitleView.findViewById(R.id.txt_tab);
        tabText.setText(this.mainFragment.tabTitles[index]);
        commonPagerTitleView.setOnPagerTitleChangeListener(new DownloadTabTitleListener(this, tabText));
        commonPagerTitleView.setOnClickListener(new DownloadTabClickListener(this, index));
        return commonPagerTitleView;
    }
}
