/*
 * Implements the animator contract on top of the platform's ViewPropertyAnimator, forwarding each
 * call to the object that the view's animate() returns.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorWrapper extends ViewAnimator {

    /**
     * Held weakly; each method skips its call when the animator has been collected and still
     * returns this, so chaining never breaks.
     */
    public final WeakReference<ViewPropertyAnimator> animatorRef;

    public ViewPropertyAnimatorWrapper(View v) {
        this.animatorRef = new WeakReference<>(v.animate());
    }

    @Override
    public final ViewAnimator withDuration() {
        ViewPropertyAnimator animator = this.animatorRef.get();
        if (animator != null) {
            // The same fixed 200 ms duration as the custom animator.
            animator.setDuration(200L);
        }

        return this;
    }

    @Override
    public final ViewAnimator withInterpolator(AccelerateDecelerateInterpolator interpolator) {
        ViewPropertyAnimator animator = this.animatorRef.get();
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }

        return this;
    }

    @Override
    public final ViewAnimator translationY(float y) {
        ViewPropertyAnimator animator = this.animatorRef.get();
        if (animator != null) {
            animator.translationY(y);
        }

        return this;
    }
}
