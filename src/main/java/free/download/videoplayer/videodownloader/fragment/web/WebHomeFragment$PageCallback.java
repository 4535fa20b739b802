package free.download.videoplayer.videodownloader.fragment.web;

import androidx.viewpager2.widget.ViewPager2;

// Page changes of the help banner need no handling.
public final class WebHomeFragment$PageCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * The banner gets a callback whose page handler does nothing.
     */
    @Override
    public final void onPageSelected(int i) {
    }
}
