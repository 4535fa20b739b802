/*
 * Draws one line segment as a stroked Paint whose alpha is animated. The constructor stores the
 * segment as its midpoint plus start and end offset vectors from that midpoint.
 * applyTransformation sets the paint's alpha on each animation frame between minAlpha and
 * maxAlpha.
 */
package app.indicator;

import util.RetryPolicy;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public final class StrokeAnimation extends Animation {
    public final PointF center;
    public final PointF endOffsetVector;
    public final Paint paint = new Paint();
    public final PointF startOffsetVector;
    public float maxAlpha = 1.0F;
    public float minAlpha = 0.4F;
    public float startOffset;

    public StrokeAnimation(PointF start, PointF end, int color, int strokeWidth) {
        this.center = new PointF(
                (start.x + end.x) / 2.0F, (start.y + end.y) / 2.0F);
        // Offsets from the center: for start (0,0) and end (10,4) the center is (5,2), the start
        // vector is (-5,-2) and the end vector is (5,2).
        this.startOffsetVector =
                new PointF(start.x - this.center.x, start.y - this.center.y);
        this.endOffsetVector =
                new PointF(end.x - this.center.x, end.y - this.center.y);
        Paint paint2 = this.paint;
        paint2.setColor(color);
        paint2.setStrokeWidth((float) strokeWidth);
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
    }

    public final void setRandomOffset(int bound) {
        // Gives a value from 1 to bound: with bound 10, nextInt returns 0 to 9, so startOffset is
        // 10 down to 1. bound must be positive or nextInt throws.
        this.startOffset = -new Random().nextInt(bound) + bound;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The interpolated value is scaled by 255 to Paint's 0–255 alpha range.
        this.paint.setAlpha((int) (RetryPolicy
                .interpolate(this.minAlpha, this.maxAlpha, interpolatedTime, this.maxAlpha) * 255.0F));
    }
}
