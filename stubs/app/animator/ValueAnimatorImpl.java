// Stand-in for the value animator of the animation back-port library that
// app.animation.ViewPropertyAnimatorImpl names: runs on android.animation.ValueAnimator and hands
// each frame's fraction and the start, end and cancel events to the listeners in its public lists.
package app.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ValueAnimatorImpl extends AnimatorBase {
    public ArrayList<AnimatorUpdateListener> updateListeners;
    public Interpolator interpolator;
    public float animatedFraction;
    private final ValueAnimator animator;

    private ValueAnimatorImpl(float... values) {
        animator = ValueAnimator.ofFloat(values);
    }

    public static ValueAnimatorImpl ofFloat(float... values) {
        return new ValueAnimatorImpl(values);
    }

    public ValueAnimatorImpl setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void start() {
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> {
            animatedFraction = a.getAnimatedFraction();
            if (updateListeners != null) {
                for (AnimatorUpdateListener l : new ArrayList<>(updateListeners)) {
                    l.onAnimationUpdate(this);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                for (AnimatorListener l : copy()) l.onAnimationStart(ValueAnimatorImpl.this);
            }

            @Override
            public void onAnimationCancel(Animator a) {
                for (AnimatorListener l : copy()) l.onAnimationCancel(ValueAnimatorImpl.this);
            }

            @Override
            public void onAnimationEnd(Animator a) {
                for (AnimatorListener l : copy()) {
                    l.onAnimationEnd(ValueAnimatorImpl.this);
                    l.onAnimationFinished(ValueAnimatorImpl.this);
                }
            }
        });
        animator.start();
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    private ArrayList<AnimatorListener> copy() {
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(ValueAnimatorImpl animator);
    }
}
