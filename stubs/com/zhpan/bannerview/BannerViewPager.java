// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 of
// the adapter's pages with a row of dots under them, optionally looping and turning by itself.
// The app sets it through the library's renamed members: OooOoo = adapter, OooOoOO.OooO0OO() = the
// options (OooO0OO auto play, OooO0O0 loop, OooOO0o dot colours), OooOooO = page callback,
// OooO0oo(list) = create with these pages.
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

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;

    public static class Options {
        public boolean OooO0OO;
        public boolean OooO0O0;
        public final IndicatorStyle OooOO0o = new IndicatorStyle();
    }

    public static class Manager {
        private final Options options = new Options();

        public Options OooO0OO() {
            return options;
        }
    }

    public OooO00o_2<T, ?> OooOoo;
    public final Manager OooOoOO = new Manager();
    public ViewPager2.OnPageChangeCallback OooOooO;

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
        int size = OooOoo == null ? 0 : OooOoo.getData().size();
        return size == 0 ? 0 : pager.getCurrentItem() % size;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void OooO0oo(List<T> data) {
        if (OooOoo == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        Options options = OooOoOO.OooO0OO();
        ((OooO00o_2) OooOoo).mList = data;
        pager.setAdapter(OooOoo.pages(options.OooO0O0));
        if (OooOooO != null) {
            pager.registerOnPageChangeCallback(OooOooO);
        }
        if (options.OooO0O0 && data.size() > 1) {
            pager.setCurrentItem(data.size() * 250, false);
        }
        removeCallbacks(turn);
        if (options.OooO0OO && data.size() > 1) {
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
            int size = OooOoo == null ? 0 : OooOoo.getData().size();
            if (size < 2) {
                return;
            }
            IndicatorStyle style = OooOoOO.OooO0OO().OooOO0o;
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
