/*
 * Styles one pager tab title by selection state: selecting makes the text 18sp bold in the
 * selected color, deselecting returns it to 15sp normal in the other color. Enter and leave are
 * empty, so the style switches at once without blending during swipes.
 */
package ui.listener;

import android.graphics.Typeface;
import free.download.videoplayer.videodownloader.R;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.fragment.discover.DiscoverNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TabTitleStyler implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final DiscoverNavigatorAdapter fragment;
    public final TextView titleView;

    public TabTitleStyler(DiscoverNavigatorAdapter fragment, TextView titleView) {
        this.fragment = fragment;
        this.titleView = titleView;
    }

    @Override
    public final void onSelected(int i) {
        // The color is resolved through the adapter's fragment context on every call, so that
        // fragment must be attached; getContext returns null once detached.
        int color = this.fragment.fragment.getContext().getResources().getColor(R.color.color_tab_title_styler);
        TextView textView = this.titleView;
        textView.setTextColor(color);
        textView.setTextSize(18.0f);
        // A null family keeps the view's default font.
        textView.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public final void onLeave() { }

    @Override
    public final void onEnter() { }

    @Override
    public final void onDeselected() {
        int color = this.fragment.fragment.getContext().getResources().getColor(R.color.color_tab_title_styler_3e);
        TextView textView = this.titleView;
        textView.setTextColor(color);
        textView.setTextSize(15.0f);
        textView.setTypeface(null, Typeface.NORMAL);
    }
}
