/*
 * Animates a view's translationY without the platform animator. Each translationY call queues a
 * step holding a start value and a delta, then posts one runnable to the view, so calls made
 * before it runs share one batch. The runnable moves the queued steps into a PendingAnimation
 * keyed by a new float animator, hooks up the listener proxy and starts the animator. On each
 * update the proxy sets start plus delta times the animated fraction on the view; on finish it
 * drops that animator's entry. A new translationY call first removes any running translationY
 * step, and cancels the first animator this leaves with no properties.
 */
package app.animation;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.animator.AnimatorBase;
import app.animator.ValueAnimatorImpl;

public final class ViewPropertyAnimatorImpl extends ViewAnimator {

    /**
     * Keyed by animator so the proxy, which receives the animator in every callback, can find that
     * batch's flags and steps.
     */
    public final HashMap<AnimatorBase, PendingAnimation> activeAnimations = new HashMap<>();
    public final AnimatorListenerProxy listenerProxy = new AnimatorListenerProxy();
    public final ArrayList<PropertyStep> pendingSteps = new ArrayList<>();
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The animator runs toward 1.0; its animatedFraction, not its value, drives every
            // step.
            float[] data = new float[1];
            data[0] = 1.0F;
            ValueAnimatorImpl animator = ValueAnimatorImpl.ofFloat(data);
            ArrayList<PropertyStep> steps = ViewPropertyAnimatorImpl.this.pendingSteps;
            // Clone then clear, so translationY calls made after this run start a new batch
            // instead of changing the list this animator reads.
            ArrayList<PropertyStep> startedSteps = (ArrayList<PropertyStep>) steps.clone();
            steps.clear();

            // collect the properties animated by this batch
            int flags = 0;
            // Flags are the OR of each step's property bit; every step built here carries 2, so
            // any non-empty batch gives flags 2.
            int size = startedSteps.size();
            for (int i = 0; i < size; ++i) {
                flags |= startedSteps.get(i).property;
            }

            ViewPropertyAnimatorImpl.this.activeAnimations.put(animator, new PendingAnimation(flags, startedSteps));
            // The proxy is registered as both update and lifecycle listener, and each list is
            // created first if the animator has none.
            if (animator.updateListeners == null) {
                animator.updateListeners = new ArrayList<>();
            }

            animator.updateListeners.add(ViewPropertyAnimatorImpl.this.listenerProxy);
            if (animator.listeners == null) {
                animator.listeners = new ArrayList<>();
            }

            animator.listeners.add(ViewPropertyAnimatorImpl.this.listenerProxy);
            // Duration and interpolator are set here only after the matching with-method has run;
            // otherwise this code leaves them unset.
            if (ViewPropertyAnimatorImpl.this.hasDuration) {
                animator.setDuration(ViewPropertyAnimatorImpl.this.duration);
            }

            if (ViewPropertyAnimatorImpl.this.hasInterpolator) {
                Interpolator currentInterpolator = ViewPropertyAnimatorImpl.this.interpolator;
                // If withInterpolator was given null, the batch falls back to a linear
                // interpolator.
                if (currentInterpolator != null) {
                    animator.interpolator = currentInterpolator;
                } else {
                    animator.interpolator = new LinearInterpolator();
                }
            }

            animator.start();
        }
    };
    /**
     * Held weakly; every access reads it again and skips the view work if the view has been
     * collected.
     */
    public final WeakReference<View> viewRef;
    /**
     * These flags are read when a batch starts, so a with-call made before an already posted run
     * still applies to that batch.
     */
    public boolean hasDuration;
    public boolean hasInterpolator;
    /**
     * Receives forwarded callbacks; cleared once the last active animation finishes, so it must be
     * set again for later batches.
     */
    public AnimatorBase.AnimatorListener listener;
    public Interpolator interpolator;
    public long duration;


    public ViewPropertyAnimatorImpl(View view) {
        this.hasDuration = false;
        this.hasInterpolator = false;
        this.listener = null;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final ViewAnimator withDuration() {
        this.hasDuration = true;
        // The duration is fixed at 200 ms because the method takes no argument.
        this.duration = 200L;
        return this;
    }

    @Override
    public final ViewAnimator withInterpolator(AccelerateDecelerateInterpolator interpolator) {
        this.hasInterpolator = true;
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public final ViewAnimator translationY(float translation) {
        // The start is the view's current translationY, or 0 if the view is gone, and the delta is
        // the distance to the target: current 40 and target 100 give start 40 and delta 60.
        float startValue = 0.0F;
        View view = this.viewRef.get();
        if (view != null) {
            startValue = view.getTranslationY();
        }

        float delta = translation - startValue;
        // Each active batch gives up its first translationY step, and & -3 clears only bit 2. If
        // the batch is left with no bits, its animator is cancelled and the scan stops.
        if (this.activeAnimations.size() > 0) {
            // drop a running translationY step and cancel its animation if nothing else is left in it
            Iterator<AnimatorBase> iterator = this.activeAnimations.keySet().iterator();
            while (iterator.hasNext()) {
                AnimatorBase animator = iterator.next();
                PendingAnimation pendingAnimation = this.activeAnimations.get(animator);
                boolean removed = false;
                // The steps list is the same one the running animator reads, so a removed step
                // stops being applied from the next update on.
                if ((pendingAnimation.flags & 2) != 0 && pendingAnimation.steps != null) {
                    int size = pendingAnimation.steps.size();
                    for (int i = 0; i < size; ++i) {
                        PropertyStep step = pendingAnimation.steps.get(i);
                        if (step.property == 2) {
                            pendingAnimation.steps.remove(i);
                            pendingAnimation.flags &= -3;
                            removed = true;
                            break;
                        }
                    }
                }

                if (removed && pendingAnimation.flags == 0) {
                    animator.cancel();
                    break;
                }
            }
        }

        // The new step waits in pendingSteps until the posted runnable moves it into its own
        // animator.
        this.pendingSteps.add(new PropertyStep(startValue, delta));
        View postView = this.viewRef.get();
        if (postView != null) {
            // Removing before posting keeps at most one run pending, so several calls in a row
            // share one animator; with no view nothing is posted and the step stays queued.
            postView.removeCallbacks(this.updateRunnable);
            postView.post(this.updateRunnable);
        }

        return this;
    }

    public final class AnimatorListenerProxy implements AnimatorBase.AnimatorListener, ValueAnimatorImpl.AnimatorUpdateListener {
        @Override
        public final void onAnimationStart(AnimatorBase animator) {
            if (ViewPropertyAnimatorImpl.this.listener != null) {
                ViewPropertyAnimatorImpl.this.listener.onAnimationStart(animator);
            }

        }

        @Override
        public final void onAnimationEnd(AnimatorBase animator) {
            if (ViewPropertyAnimatorImpl.this.listener != null) {
                ViewPropertyAnimatorImpl.this.listener.onAnimationEnd(animator);
            }

        }

        @Override
        public final void onAnimationCancel(AnimatorBase animator) {
            if (ViewPropertyAnimatorImpl.this.listener != null) {
                ViewPropertyAnimatorImpl.this.listener.onAnimationCancel(animator);
            }

        }

        @Override
        public final void onAnimationUpdate(ValueAnimatorImpl animator) {
            // The batch is found by the animator passed in. The mask 511 covers bits 1 through
            // 256, so this first invalidate skips a batch whose only property is 512 (alpha).
            float fraction = animator.animatedFraction;
            PendingAnimation pendingAnimation = ViewPropertyAnimatorImpl.this.activeAnimations.get(animator);
            if ((pendingAnimation.flags & 511) != 0) {
                View targetView = ViewPropertyAnimatorImpl.this.viewRef.get();
                if (targetView != null) {
                    targetView.invalidate();
                }
            }

            float value;
            PropertyStep propertyStep;
            if (pendingAnimation.steps != null) {
                for (int i = 0; i < pendingAnimation.steps.size(); i++) {
                    propertyStep = pendingAnimation.steps.get(i);
                    // Linear blend by fraction: start 40 and delta 60 at fraction 0.5 give 70.
                    value = propertyStep.startValue + propertyStep.delta * fraction;
                    View view = ViewPropertyAnimatorImpl.this.viewRef.get();
                    if (view != null) {
                        // The step's property bit picks one setter; PropertyStep always sets 2, so
                        // setTranslationY is the branch these steps reach.
                        if(propertyStep.property == 1)
                            view.setTranslationX(value);
                        else if(propertyStep.property == 2)
                            view.setTranslationY(value);
                        if(propertyStep.property ==4)
                            view.setScaleX(value);
                        if(propertyStep.property ==8)
                            view.setScaleY(value);
                        if(propertyStep.property == 16)
                            view.setRotation(value);
                        if(propertyStep.property == 32)
                            view.setRotationX(value);
                        if(propertyStep.property == 64)
                            view.setRotationY(value);
                        if(propertyStep.property ==128)
                            view.setX(value);
                        if(propertyStep.property ==256)
                            view.setY(value);
                        if(propertyStep.property ==512)
                            view.setAlpha(value);
                    }
                }
            }
            // A final invalidate follows every update, whatever the flags.
            View view = ViewPropertyAnimatorImpl.this.viewRef.get();
            if (view != null)
                view.invalidate();
        }

        @Override
        public final void onAnimationFinished(AnimatorBase animator) {
            if (ViewPropertyAnimatorImpl.this.listener != null) {
                ViewPropertyAnimatorImpl.this.listener.onAnimationFinished(animator);
            }

            // The entry is removed after the listener is told, so an update arriving later for
            // this animator finds no batch.
            ViewPropertyAnimatorImpl.this.activeAnimations.remove(animator);
            if (ViewPropertyAnimatorImpl.this.activeAnimations.isEmpty()) {
                ViewPropertyAnimatorImpl.this.listener = null;
            }

        }
    }

    /**
     * One started batch: flags is the OR of its steps' bits and steps is the live list;
     * translationY() can shrink both while the animation runs.
     */
    public static final class PendingAnimation {
        public int flags;
        public final ArrayList<ViewPropertyAnimatorImpl.PropertyStep> steps;

        public PendingAnimation(int flags, ArrayList<PropertyStep> steps) {
            this.flags = flags;
            this.steps = steps;
        }
    }

    /**
     * Immutable once built; the constructor always sets property 2, which is translationY.
     */
    public static final class PropertyStep {
        public final int property;
        public final float delta;
        public final float startValue;

        public PropertyStep(float startValue, float delta) {
            this.property = 2;
            this.startValue = startValue;
            this.delta = delta;
        }
    }

}
