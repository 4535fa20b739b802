// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), which no
// registry serves: a scrollable row of the adapter's title views with its line indicator under
// the selected one; tells each title when it is selected or deselected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import navigator.PagerNavigatorAdapter;

public class CommonNavigator extends FrameLayout {
    private PagerNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private LinePagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(PagerNavigatorAdapter adapter) {
        this.adapter = adapter;
        adapter.navigator = this;
    }

    public PagerNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** (Re)builds the titles and indicator from the adapter and selects the first title. */
    public void build() {
        removeAllViews();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(adjustMode);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selected = -1;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = adapter.getTitleView(i);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, params);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.titles = titleContainer;
            content.addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            onPageSelected(0);
        }
    }

    public void notifyDataSetChanged() {
        build();
    }

    /**
     * Only the indicator follows the scroll here; the library's navigator also calls each title's
     * onEnter and onLeave with the scroll fraction, which this stub never does.
     */
    public void onPageScrolled(int position, float offset) {
        if (indicator != null) {
            indicator.moveTo(position, offset);
        }
    }

    public void onPageSelected(int position) {
        if (titleContainer == null || position == selected || position >= titleContainer.getChildCount()) {
            return;
        }
        int count = titleContainer.getChildCount();
        if (selected >= 0 && selected < count && titleContainer.getChildAt(selected) instanceof CommonPagerTitleView) {
            ((CommonPagerTitleView) titleContainer.getChildAt(selected)).onDeselected(selected, count);
        }
        selected = position;
        View title = titleContainer.getChildAt(position);
        if (title instanceof CommonPagerTitleView) {
            ((CommonPagerTitleView) title).onSelected(position, count);
        }
        if (indicator != null) {
            indicator.moveTo(position, 0f);
        }
        scrollView.smoothScrollTo(Math.max(0, title.getLeft() - (getWidth() - title.getWidth()) / 2), 0);
    }
}
