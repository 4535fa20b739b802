/*
 * Looks up the tips text and pattern lock view by id under a given root view and stores them in a
 * PasswordSetFragment's fields, then clears those fields on unbind. The constructor expects both
 * ids to exist under the source view.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andrognito.patternlockview.PatternLockView;

import free.download.videoplayer.videodownloader.R;

public class PasswordSetFragment_ViewBinding implements Unbinder {
  public PasswordSetFragment target;

  public PasswordSetFragment_ViewBinding(PasswordSetFragment target, View source) {
    this.target = target;

    target.tips = Utils.castView(Utils.findRequiredView(source, R.id.box_tips, "field 'tips'"),
        R.id.box_tips, "field 'tips'", TextView.class);
    target.lockView = Utils.castView(Utils.findRequiredView(source, R.id.lockView, "field 'lockView'"),
        R.id.lockView, "field 'lockView'", PatternLockView.class);
  }

  @Override
  public final void unbind() {
    PasswordSetFragment target = this.target;
    // The held target is nulled on the first unbind, so a second call throws and each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.lockView = null;
  }
}
