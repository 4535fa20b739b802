/*
 * Restyles one title in the home page's tab bar as it gains or loses selection. It also records
 * the selected index on HomeFragment, which SortSelectListener reads to decide whether to re-sort
 * at once.
 */
package app.listeners;

import android.graphics.Typeface;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.fragment.video.HomeFragment;
import free.download.videoplayer.videodownloader.fragment.video.HomeTabAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TabTitleStyler implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final HomeTabAdapter navigatorAdapter;
    public final TextView titleView;

    public TabTitleStyler(HomeTabAdapter homeNavigatorAdapter, TextView textView) {
        this.navigatorAdapter = homeNavigatorAdapter;
        this.titleView = textView;
    }

    // Selected tab: highlighted, larger and bold
    @Override
    public final void onSelected(int i) {
        HomeFragment homeFragment = this.navigatorAdapter.homeFragment;
        // Only onSelected updates tabIndex; deselection leaves it for the next selected tab to
        // overwrite.
        homeFragment.tabIndex = i;
        // Colours are resolved through the fragment's context, so both styling callbacks need the
        // fragment to be attached when they run.
        int color = homeFragment.getContext().getResources().getColor(R.color.global_text_color);
        TextView textView = this.titleView;
        textView.setTextColor(color);
        textView.setTextSize(18.0f);
        textView.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public final void onLeave() {
    }

    // Deselected tab: normal colour, size and style
    @Override
    public final void onDeselected() {
        int color = this.navigatorAdapter.homeFragment.getContext().getResources().getColor(R.color.global_icon_tint);
        TextView textView = this.titleView;
        textView.setTextColor(color);
        textView.setTextSize(15.0f);
        textView.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public final void onEnter() {
    }
}
