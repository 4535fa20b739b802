// Stand-in for MagicIndicator's CommonPagerTitleView (net.lucode.hackware.magicindicator), which no
// registry serves: a tab title made from any layout, which tells its listener when it is selected
// or deselected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class CommonPagerTitleView extends FrameLayout {
    /**
     * Unlike the library's listener, these methods get no total count, and onEnter and onLeave get
     * no scroll fraction.
     */
    public interface OnPagerTitleChangeListener {
        void onSelected(int index);

        void onLeave();

        void onEnter();

        void onDeselected();
    }

    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    public void onSelected(int index, int totalCount) {
        if (listener != null) {
            listener.onSelected(index);
        }
    }

    public void onDeselected(int index, int totalCount) {
        if (listener != null) {
            listener.onDeselected();
        }
    }
}
