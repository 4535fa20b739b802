/*
 * A chainable animator contract for a single view: each call sets a translationY target, an
 * interpolator or a fixed duration and returns the animator.
 */
package app.animation;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.WeakHashMap;

public abstract class ViewAnimator {

    public static final WeakHashMap<View, ViewAnimator> animators = new WeakHashMap<>(0);

    public abstract ViewAnimator translationY(float v);

    public abstract ViewAnimator withInterpolator(AccelerateDecelerateInterpolator interpolator);

    public abstract ViewAnimator withDuration();
}
