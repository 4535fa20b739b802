/*
 * The constructor detaches the view's OooOoo from its ViewGroup parent and records the layout
 * params, context, parent and former child index.
 */
package ads.overlay.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.cv;

/** Detaches the WebView from its parent, remembering where it was. */
public final class OverlayPlaceholder {

  public final ViewGroup.LayoutParams layoutParams;
  public final Context context;
  public final ViewGroup parent;
  public final int index;

  public OverlayPlaceholder(cv view) throws OverlayException {
    layoutParams = view.getLayoutParams();
    ViewParent viewParent = view.getParent();
    context = view.OoooO0O();
    // A null or non-ViewGroup parent throws before anything is removed.
    if ((viewParent == null)
        || !(viewParent instanceof ViewGroup)) {
      throw new OverlayException(
          "Could not get the parent of the WebView for an overlay.");
    }
    parent = (ViewGroup) viewParent;
    // The index is read before removeView, because afterwards indexOfChild would return -1.
    index = parent.indexOfChild(view.OooOoo());
    parent.removeView(view.OooOoo());
    view.o0000O0O(true);
  }
}
