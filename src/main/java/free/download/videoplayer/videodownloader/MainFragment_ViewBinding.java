/*
 * Binds MainFragment's bottom bar from its root view and clears it on unbind. The constructor
 * throws if that view is missing or is not a BottomBar, and a second unbind call throws because
 * the target is already null.
 */
package free.download.videoplayer.videodownloader;

import android.view.View;

import butterknife.Unbinder;

import free.download.videoplayer.videodownloader.widget.BottomBar;

import butterknife.internal.Utils;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.mBottomBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomBar, "field 'mBottomBar'"), R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public final void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the null check above.
    this.target = null;

    target.mBottomBar = null;
  }
}
