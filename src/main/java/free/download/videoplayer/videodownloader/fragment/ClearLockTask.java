/*
 * Timer task that clears the pattern drawn on a PasswordSetFragment's lock view once
 * scheduleLockReset's 500 ms delay ends. The work is posted to the UI thread because Timer runs
 * its tasks on a background thread.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.app.Activity;

import com.andrognito.patternlockview.PatternLockView;

import java.util.TimerTask;

public final class ClearLockTask extends TimerTask {
   public final PasswordSetFragment fragment;

   public ClearLockTask(PasswordSetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      Activity activity = this.fragment.getActivity();
      // A fragment that is no longer attached has no activity, so the reset is dropped.
      if (activity == null) {
         return;
      }

      // Reset the drawn pattern on the UI thread
      activity.runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            PatternLockView lockView = fragment.lockView;
            if (lockView != null) {
               lockView.pattern.clear();
               lockView.clearPatternDrawLookup();
               lockView.patternViewMode = 0;
               lockView.invalidate();
            }
         }
      });
   }
}
