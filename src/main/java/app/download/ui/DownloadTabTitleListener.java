/*
 * Styles one tab title in the download screen's indicator and keeps the main fragment's current
 * page in sync. On selection it points mainFragment.typeFragment at the page fragment for that
 * index and renders the title bold at 18sp in the selected colour. On deselection it restores
 * normal weight at 15sp in the normal colour. Enter and leave change nothing.
 */
package app.download.ui;

import android.graphics.Typeface;
import android.content.Context;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadTypeFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class DownloadTabTitleListener
        implements CommonPagerTitleView.OnPagerTitleChangeListener {

    public final DownloadNavigatorAdapter fragment;
    public final TextView titleView;

    public DownloadTabTitleListener(DownloadNavigatorAdapter downloadMainFragment, TextView textView) {
        this.fragment = downloadMainFragment;
        this.titleView = textView;
    }

    @Override
    public final void onSelected(int index) {
        DownloadNavigatorAdapter frag = this.fragment;
        DownloadMainFragment mainFragment = frag.mainFragment;
        // The cast requires the entry at this tab's index in fragments to be a
        // DownloadTypeFragment; an index past the end of the list throws.
        mainFragment.typeFragment = (DownloadTypeFragment) mainFragment.fragments.get(index);
        Context context = frag.mainFragment.getContext();
        int color = context.getResources().getColor(R.color.text_nav_selected_color);
        TextView text = this.titleView;
        text.setTextColor(color);
        text.setTextSize(18.0f);
        text.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public final void onLeave() {
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onDeselected() {
        DownloadNavigatorAdapter frag = this.fragment;
        Context context = frag.mainFragment.getContext();
        int color = context.getResources().getColor(R.color.text_nav_normal_color);
        TextView text = this.titleView;
        text.setTextColor(color);
        text.setTextSize(15.0f);
        text.setTypeface(null, Typeface.NORMAL);
    }
}
