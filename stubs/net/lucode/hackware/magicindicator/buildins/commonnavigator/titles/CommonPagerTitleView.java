// Stand-in for MagicIndicator's CommonPagerTitleView (net.lucode.hackware.magicindicator), which no
// registry serves: a tab title made from any layout, which tells its listener when it is selected
// or deselected. The listener keeps its renamed name OooO0O0_2: OooO00o(index) = selected,
// OooO0Oo() = deselected, OooO0O0() = leaving, OooO0OO() = entering.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class CommonPagerTitleView extends FrameLayout {
    public interface OooO0O0_2 {
        void OooO00o(int index);

        void OooO0O0();

        void OooO0OO();

        void OooO0Oo();
    }

    private OooO0O0_2 listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void setOnPagerTitleChangeListener(OooO0O0_2 listener) {
        this.listener = listener;
    }

    public void onSelected(int index, int totalCount) {
        if (listener != null) {
            listener.OooO00o(index);
        }
    }

    public void onDeselected(int index, int totalCount) {
        if (listener != null) {
            listener.OooO0Oo();
        }
    }
}
