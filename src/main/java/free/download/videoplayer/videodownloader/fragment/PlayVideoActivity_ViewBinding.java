/*
 * Binds a PlayVideoActivity's video view as a DemoQSVideoView from a root view and clears it on
 * unbind. unbind nulls its own target first, so calling it twice throws IllegalStateException, and
 * afterwards the activity's video field is null.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.widget.DemoQSVideoView;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  public PlayVideoActivity target;

  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    target.video = Utils.castView(Utils.findRequiredView(source, R.id.video, "field 'video'"),
        R.id.video, "field 'video'", DemoQSVideoView.class);
  }

  @Override
  public final void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
