/*
 * Shrinks ViewPager2 pages as they move off-center, scaling from 1 at position 0 down to 0.85 at
 * ±1 and beyond, with the pivot moved toward the edge nearest the center.
 */
package transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public final float minScale = 0.85f;

    @Override
    public final void transformPage(final View view, float position) {
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2.0f);
        view.setPivotX(pageWidth / 2.0f);
        if (position < -1.0f) {
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1.0f) {
            if (position < 0.0f) {
                // E.g. position -0.5 gives scale 0.85 + 0.15 * 0.5 = 0.925 with the pivot at 75%
                // of the width; +0.5 gives the same scale with the pivot at 25%.
                float scaleFactor = this.minScale + (1.0f - this.minScale) * (1.0f + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f + (-position) * 0.5f));
                return;
            }
            float scaleFactor2 = this.minScale + (1.0f - this.minScale) * (1.0f - position);
            view.setScaleX(scaleFactor2);
            view.setScaleY(scaleFactor2);
            view.setPivotX(pageWidth * (0.5f * (1.0f - position)));
        } else {
            view.setPivotX(0.0f);
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
        }
    }
}
