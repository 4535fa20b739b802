/*
 * Draws three circles side by side and pulses each with its own looping animator, giving a
 * staggered wave. The animator listeners write dotScales and call invalidateSelf, and draw reads
 * dotScales to scale each circle.
 */
package indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import drawable.IndicatorBase;

public final class DotsIndicator extends IndicatorBase {
    public final float[] dotScales = {1f, 1f, 1f};

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float density = Math.min(drawBounds.width(), drawBounds.height()) - 8f;
        float size = density / 6f;
        float centerX = drawBounds.width() / 2;
        // Example: 56x56 bounds give radius (56-8)/6 = 8 and startX 28-20 = 8, so dot centers fall
        // at x = 8, 28, 48, with a 4px gap between dots.
        float startX = centerX - (2 * size + 4f);
        float centerY = drawBounds.height() / 2;

        for (int i = 0; i < 3; i++) {
            canvas.save();
            int pos = i;
            canvas.translate(2 * size * pos + startX + 4 * pos, centerY);
            float f = dotScales[i];
            canvas.scale(f, f);
            canvas.drawCircle(0f, 0f, size, paint);
            canvas.restore();
        }
    }

    @Override
    public final ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> list = new ArrayList<>();
        // Each dot scales 1 to 0.3 and back over 750 ms, repeating forever (-1), delayed 120, 240
        // or 360 ms.
        int[] start = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            ValueAnimator va = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            va.setDuration(750);
            va.setRepeatCount(-1);
            va.setStartDelay(start[i]);
            int i2 = i;
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    dotScales[i2] = (Float) animation.getAnimatedValue();
                    invalidateSelf();
                }
            };
            this.updateListeners.put(va, animatorUpdateListener);
            list.add(va);
        }
        return list;
    }
}
