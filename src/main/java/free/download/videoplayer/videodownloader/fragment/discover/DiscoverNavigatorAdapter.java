/*
 * Builds the tab strip for DiscoverFragment: one title view per entry in its tabTitles, plus a
 * single line indicator. It reads tabTitles, hostActivity and viewPager from the fragment each
 * time it is called. It must therefore be attached only after initData has set tabTitles.
 */
package free.download.videoplayer.videodownloader.fragment.discover;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import free.download.videoplayer.videodownloader.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import ui.listener.TabTitleStyler;

import navigator.PagerNavigatorAdapter;

public final class DiscoverNavigatorAdapter extends PagerNavigatorAdapter {

    public final DiscoverFragment fragment;

    public DiscoverNavigatorAdapter(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Two titles are set in initData, so this gives 2.
        return fragment.tabTitles.length;
    }

    @Override
    public final CommonPagerTitleView getTitleView(int index) {
        FragmentActivity activity = fragment.hostActivity;
        CommonPagerTitleView titleView = new CommonPagerTitleView(activity);
        titleView.setContentView(R.layout.layout_simple_pager_title_view);
        TextView titleText = titleView.findViewById(R.id.tv_simple_pager_title);
        titleText.setText(fragment.tabTitles[index]);
        // TabTitleStyler is given this adapter and the text view, and it receives this title's
        // selection changes.
        titleView.setOnPagerTitleChangeListener(new TabTitleStyler(this, titleText));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap selects the matching page, and the indicator then follows through the
                // pager's change listener.
                fragment.viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public final LinePagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(fragment.getResources().getColor(R.color.color_primary));
        // MODE_WRAP_CONTENT sizes the line to the title's content width rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }
}
