/*
 * Connects CollectFragment's recyclerView field to the R.id.recycler_view view in the inflated
 * layout, and casts that view to RecyclerView. unbind clears both the field and the stored target.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CollectFragment_ViewBinding implements Unbinder {
  public CollectFragment target;

  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    CollectFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
