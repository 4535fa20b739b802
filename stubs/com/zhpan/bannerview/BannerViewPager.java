// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 of
// the adapter's pages with a row of dots under them, optionally looping and turning by itself.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import indicator.IndicatorStyle;

/**
 * Auto-play here runs only on the posted turn runnable. It keeps turning through touches and is
 * not started again after the view is detached and reattached. The library's banner instead pauses
 * its loop on touch and restarts it when attached.
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;

    public static class BannerOptions {
        public boolean autoPlay;
        public boolean canLoop;
        public final IndicatorStyle indicatorOptions = new IndicatorStyle();
    }

    public static class BannerManager {
        private final BannerOptions options = new BannerOptions();

        public BannerOptions getBannerOptions() {
            return options;
        }
    }

    public BaseBannerAdapter<T, ?> bannerPagerAdapter;
    public final BannerManager bannerManager = new BannerManager();
    public ViewPager2.OnPageChangeCallback onPageChangeCallback;

    private final ViewPager2 pager;
    private final Dots dots;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        int height = (int) (16 * context.getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dots.invalidate();
            }
        });
    }

    public ViewPager2 getViewPager() {
        return pager;
    }

    /** The page shown, counted within the data. */
    public int getCurrentItem() {
        int size = bannerPagerAdapter == null ? 0 : bannerPagerAdapter.getData().size();
        return size == 0 ? 0 : pager.getCurrentItem() % size;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void create(List<T> data) {
        if (bannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        BannerOptions options = bannerManager.getBannerOptions();
        ((BaseBannerAdapter) bannerPagerAdapter).mList = data;
        pager.setAdapter(bannerPagerAdapter.pages(options.canLoop));
        if (onPageChangeCallback != null) {
            pager.registerOnPageChangeCallback(onPageChangeCallback);
        }
        if (options.canLoop && data.size() > 1) {
            pager.setCurrentItem(data.size() * 250, false);
        }
        removeCallbacks(turn);
        if (options.autoPlay && data.size() > 1) {
            postDelayed(turn, INTERVAL);
        }
        dots.invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private final class Dots extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dots(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int size = bannerPagerAdapter == null ? 0 : bannerPagerAdapter.getData().size();
            if (size < 2) {
                return;
            }
            // The dots are always circles a quarter of the strip's height across. The library's
            // indicator also offers other shapes and slide animations, which this stub does not
            // draw.
            IndicatorStyle style = bannerManager.getBannerOptions().indicatorOptions;
            float radius = getHeight() / 4f;
            float gap = radius * 3;
            float start = getWidth() / 2f - gap * (size - 1) / 2f;
            int current = getCurrentItem();
            for (int i = 0; i < size; i++) {
                int selected = style.checkedColor != 0 ? style.checkedColor : style.selectedColor;
                paint.setColor(i == current ? selected : style.normalColor);
                canvas.drawCircle(start + gap * i, getHeight() / 2f, radius, paint);
            }
        }
    }
}
