// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a busy indicator
// that, once shown, stays at least 500 ms before a hide takes effect. The app's list observer
// hides it through these fields (start time, pending show/hide runnables and flags).
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public long mStartTime = -1L;
    public boolean mPostedHide;
    public boolean mPostedShow;
    public boolean mDismissed;

    public final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            mPostedHide = false;
            mStartTime = -1L;
            setVisibility(GONE);
        }
    };

    public final Runnable mDelayedShow = new Runnable() {
        @Override
        public void run() {
            mPostedShow = false;
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                setVisibility(VISIBLE);
            }
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(33, 150, 243));
    }

    /** Shows the indicator at once. */
    public void show() {
        mDismissed = false;
        removeCallbacks(mDelayedHide);
        mPostedHide = false;
        mStartTime = System.currentTimeMillis();
        setVisibility(VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 3f, paint);
    }
}
