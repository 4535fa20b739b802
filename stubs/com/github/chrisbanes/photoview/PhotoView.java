// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an ImageView
// that fits its picture, zooms with a pinch or a double tap, pans when zoomed, and reports taps.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private OnViewTapListener tapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // This only doubles from fit or drops back to fit, and it jumps without animation.
                // The library's double tap steps to its medium scale (1.75), then its maximum (3),
                // then back to the minimum, and it animates each step.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // The pan has no bounds, so a zoomed picture can be dragged past the view's
                    // edges. The library keeps the image's edges clamped inside the view.
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.tapListener = listener;
    }

    public float getScale() {
        return scale;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        zoom.postScale(factor, factor, focusX, focusY);
        if (scale == 1f) {
            zoom.reset();
        }
        apply();
    }

    private void apply() {
        Matrix matrix = new Matrix(baseMatrix());
        matrix.postConcat(zoom);
        setImageMatrix(matrix);
    }

    /** Fits the picture inside the view, centred. */
    private Matrix baseMatrix() {
        Matrix base = new Matrix();
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return base;
        }
        float dw = getDrawable().getIntrinsicWidth();
        float dh = getDrawable().getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return base;
        }
        float fit = Math.min(getWidth() / dw, getHeight() / dh);
        base.postScale(fit, fit);
        base.postTranslate((getWidth() - dw * fit) / 2f, (getHeight() - dh * fit) / 2f);
        return base;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        if (scaleDetector != null) {
            scale = 1f;
            zoom.reset();
            apply();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
