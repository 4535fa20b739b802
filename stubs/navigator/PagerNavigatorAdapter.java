// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator), which
// no registry serves, under the name and signatures the app's adapters use: the number of tabs,
// each tab's title view, and the line indicator (overridden as getIndicator or createIndicator).
package navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public abstract class PagerNavigatorAdapter {
    /** The navigator showing this adapter's tabs. */
    public CommonNavigator navigator;

    public abstract int getCount();

    public abstract CommonPagerTitleView getTitleView(int index);

    public LinePagerIndicator getIndicator(Context context) {
        return createIndicator(context);
    }

    public LinePagerIndicator createIndicator(Context context) {
        // Null by default, while in MagicIndicator getIndicator is abstract, so each adapter must
        // supply one.
        return null;
    }

    public final void notifyDataSetChanged() {
        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }
    }
}
