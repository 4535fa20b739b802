// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), which no
// registry serves: a line drawn under the selected title (the title's full width, or its content
// width in MODE_WRAP_CONTENT) that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class LinePagerIndicator extends View {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    /** The navigator's row of titles, set when the navigator adds this indicator. */
    public ViewGroup titles;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private int position;
    private float offset;
    private final float lineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            // Only the first color is used; the library's indicator blends between the given
            // colors as the pager scrolls.
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void moveTo(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    private float[] bounds(int index) {
        View title = titles.getChildAt(index);
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof ViewGroup && ((ViewGroup) title).getChildCount() > 0) {
            View inner = ((ViewGroup) title).getChildAt(0);
            if (inner instanceof ViewGroup && ((ViewGroup) inner).getChildCount() > 0) {
                View text = ((ViewGroup) inner).getChildAt(0);
                left += inner.getLeft() + text.getLeft();
                right = left + text.getWidth();
            } else {
                left += inner.getLeft();
                right = left + inner.getWidth();
            }
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position < 0 || position >= titles.getChildCount()) {
            return;
        }
        float[] from = bounds(position);
        float[] to = position + 1 < titles.getChildCount() ? bounds(position + 1) : from;
        float left = from[0] + (to[0] - from[0]) * offset;
        float right = from[1] + (to[1] - from[1]) * offset;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
