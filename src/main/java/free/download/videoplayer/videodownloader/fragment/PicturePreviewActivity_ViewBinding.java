/*
 * Binds a PicturePreviewActivity's pv photo view from a root view and clears it on unbind. unbind
 * nulls its own target first, so a repeated call throws IllegalStateException instead of touching
 * the activity again.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;

import free.download.videoplayer.videodownloader.R;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
  public PicturePreviewActivity target;

  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target, View source) {
    this.target = target;

    target.pv = Utils.castView(Utils.findRequiredView(source, R.id.pv, "field 'pv'"), R.id.pv,
        "field 'pv'", PhotoView.class);
  }

  @Override
  public final void unbind() {
    PicturePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv = null;
  }
}
