/*
 * Keeps the zzr owner and its OooOo0O child disabled while an animation runs, and re-enables both
 * when the animation ends or is cancelled.
 */
package ads.overlay.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.ads.internal.overlay.zzr;

/** Disables the view and its child while an animation runs. */
public final class OverlayAnimatorListener extends AnimatorListenerAdapter {

  public final zzr owner;

  public OverlayAnimatorListener(zzr fragment) {
    owner = fragment;
  }

  /**
   * Cancelling restores both views as well, so an interrupted animation does not leave them
   * disabled.
   */
  @Override
  public void onAnimationCancel(Animator animator) {
    owner.setEnabled(true);
    owner.OooOo0O.setEnabled(true);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    owner.setEnabled(true);
    owner.OooOo0O.setEnabled(true);
  }

  @Override
  public void onAnimationStart(Animator animator) {
    owner.setEnabled(false);
    owner.OooOo0O.setEnabled(false);
  }
}
