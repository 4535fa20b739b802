// Stand-in for the listener of MagicIndicator's ViewPagerHelper.bind (net.lucode.hackware.
// magicindicator), which no registry serves: passes a ViewPager's scrolls and selections to the
// indicator.
package indicator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final MagicIndicator indicator;

    public PageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
