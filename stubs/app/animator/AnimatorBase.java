// Stand-in for the animator base of the animation back-port library that
// app.animation.ViewPropertyAnimatorImpl names (renamed outside code, public fields, not served).
package app.animator;

import java.util.ArrayList;

public abstract class AnimatorBase {
    public ArrayList<AnimatorListener> listeners;

    public abstract void cancel();

    public interface AnimatorListener {
        void onAnimationStart(AnimatorBase animator);

        void onAnimationEnd(AnimatorBase animator);

        void onAnimationCancel(AnimatorBase animator);

        void onAnimationFinished(AnimatorBase animator);
    }
}
