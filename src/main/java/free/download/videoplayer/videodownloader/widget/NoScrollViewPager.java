/*
 * ViewPager whose swipe paging can be switched off with setNoScroll.
 */
package free.download.videoplayer.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
	public boolean noScroll = false;

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollViewPager(Context context) {
		super(context);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent ev) {
		// With noScroll set, both touch hooks return false, so the pager neither intercepts nor
		// consumes gestures; setCurrentItem still changes pages.
		if (noScroll)
			return false;
		else
			return super.onTouchEvent(ev);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent arg0) {
		if (noScroll)
			return false;
		else
			return super.onInterceptTouchEvent(arg0);
	}


	/**
	 * These overrides only delegate to ViewPager.
	 */
	@Override
	public final void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}


	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}

	@Override
	public final void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}
}
