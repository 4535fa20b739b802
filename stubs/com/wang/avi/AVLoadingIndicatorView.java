// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a view that runs an
// animated indicator drawable (by default the app's indicator.DotsIndicator, found by name as the
// library finds its indicators), shown and hidden with a 500 ms minimum on screen. The app reaches
// into the hide/show state, so those fields are public under the library's names.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import drawable.IndicatorBase;

public class AVLoadingIndicatorView extends View {
    private static final int MIN_SHOW_TIME = 500;
    private static final int MIN_DELAY = 500;

    public long mStartTime = -1;
    public boolean mPostedHide;
    public boolean mPostedShow;
    public boolean mDismissed;

    public final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            mPostedHide = false;
            mStartTime = -1;
            setVisibility(View.GONE);
        }
    };

    public final Runnable mDelayedShow = new Runnable() {
        @Override
        public void run() {
            mPostedShow = false;
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                setVisibility(View.VISIBLE);
            }
        }
    };

    private IndicatorBase indicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicator("indicator.DotsIndicator");
    }

    /** Uses the indicator class of that name; an unknown name leaves the view empty. */
    public void setIndicator(String className) {
        // The name must be fully qualified here; the library prefixes a name without a dot with
        // its own indicators package, a step this stub leaves out.
        try {
            setIndicator((IndicatorBase) Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            setIndicator((IndicatorBase) null);
        }
    }

    public void setIndicator(IndicatorBase indicator) {
        if (this.indicator != null) {
            this.indicator.setCallback(null);
            this.indicator.stop();
        }
        this.indicator = indicator;
        if (indicator != null) {
            indicator.setCallback(this);
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            if (getVisibility() == VISIBLE && isAttachedToWindow()) {
                indicator.start();
            }
        }
        invalidate();
    }

    public void setIndicatorColor(int color) {
        if (indicator != null) {
            indicator.setColor(color);
        }
    }

    /** Shows the view after a short delay, unless it is hidden before then. */
    public void show() {
        mStartTime = -1;
        mDismissed = false;
        removeCallbacks(mDelayedHide);
        mPostedHide = false;
        if (!mPostedShow) {
            postDelayed(mDelayedShow, MIN_DELAY);
            mPostedShow = true;
        }
    }

    /** Hides the view once it has been on screen for at least 500 ms. */
    public void hide() {
        mDismissed = true;
        removeCallbacks(mDelayedShow);
        mPostedShow = false;
        long shownFor = System.currentTimeMillis() - mStartTime;
        if (shownFor >= MIN_SHOW_TIME || mStartTime == -1) {
            setVisibility(View.GONE);
        } else if (!mPostedHide) {
            postDelayed(mDelayedHide, MIN_SHOW_TIME - shownFor);
            mPostedHide = true;
        }
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (indicator == null) {
            return;
        }
        if (visibility == VISIBLE && getVisibility() == VISIBLE) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (indicator != null && getVisibility() == VISIBLE) {
            indicator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.stop();
        }
        removeCallbacks(mDelayedHide);
        removeCallbacks(mDelayedShow);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }
}
