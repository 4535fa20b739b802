/*
 * Supplies the tab strip for a HomeFragment: the tab count, a line indicator colored from a
 * resource, and one title view per tab. All data comes from the stored fragment, so its tabTitles
 * and hostActivity must be set before the navigator asks for views. Each title view shows the
 * title at its index, is restyled on page changes by a TabTitleStyler, and passes clicks to a
 * HomeFragment$1$2 built with this adapter and that index.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.listeners.TabTitleStyler;

import navigator.PagerNavigatorAdapter;

public final class HomeTabAdapter extends PagerNavigatorAdapter {
    public final HomeFragment homeFragment;

    public HomeTabAdapter(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public int getCount() {
        // The count sets the range of indices the navigator asks for (0 to length-1), so an empty
        // tabTitles array yields no tabs.
        return this.homeFragment.tabTitles.length;
    }

    @Override
    public LinePagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(this.homeFragment.getResources().getColor(R.color.color_base_web_fragment));
        indicator.setMode(1);
        return indicator;
    }

    @Override
    public CommonPagerTitleView getTitleView(int index) {
        int ignored = HomeFragment.DEFAULT_VALUE;
        HomeFragment fragment = this.homeFragment;
        FragmentActivity activity = fragment.hostActivity;
        // The title view is built on the host activity, not on a context passed in, so
        // hostActivity must be non-null when tabs are created.
        CommonPagerTitleView titleView = new CommonPagerTitleView(activity);
        titleView.setContentView(R.layout.item_home_tab);
        TextView titleText = (TextView) titleView.findViewById(R.id.tv_title);
        titleText.setText(fragment.tabTitles[index]);
        titleView.setOnPagerTitleChangeListener(new TabTitleStyler(this, titleText));
        titleView.setOnClickListener(new HomeFragment$1$2(this, index));
        return titleView;
    }
}
