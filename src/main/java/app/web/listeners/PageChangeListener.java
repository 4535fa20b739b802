/*
 * A ViewPager2 page-change callback that ignores page selections and has no other effect.
 */
package app.web.listeners;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageSelected(int i) {
    }

}
