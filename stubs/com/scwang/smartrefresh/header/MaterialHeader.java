// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh), which no
// registry serves: a round progress arc that grows with the pull and spins while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialHeader extends View implements SmartRefreshLayout.RefreshComponent {
    /** The arc's colours; the first one is drawn. */
    public final class Progress {
        private int[] colors = {Color.BLUE};

        public void setColorSchemeColors(int... colors) {
            if (colors != null && colors.length > 0) {
                // Only colors[0] is ever drawn, whether the arc grows or spins. The library's
                // material spinner instead moves through the whole colour scheme as it turns.
                this.colors = colors;
                paint.setColor(colors[0]);
                invalidate();
            }
        }
    }

    public final Progress progress = new Progress();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;
    private boolean spinning;
    private float rotation;

    public MaterialHeader(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public void onPull(float percent, boolean refreshing) {
        this.percent = Math.min(1f, percent);
        this.spinning = refreshing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (spinning) {
            rotation = (rotation + 10) % 360;
            canvas.drawArc(oval, rotation, 270, false, paint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(oval, -90, 300 * percent, false, paint);
        }
    }
}
