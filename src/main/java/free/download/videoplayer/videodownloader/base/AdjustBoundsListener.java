/*
 * Hierarchy listener that turns on adjustViewBounds for every ImageView added directly to the
 * watched parent, so images keep their aspect ratio; BaseActivity attaches it to a native ad's
 * MediaView. Other child types and removals are ignored.
 */
package free.download.videoplayer.videodownloader.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class AdjustBoundsListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
        }

    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
