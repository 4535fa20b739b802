/*
 * Hierarchy listener that turns on adjustViewBounds for each ImageView added to the watched group,
 * so the view's bounds follow the image's aspect ratio. Removed children are ignored.
 */
package free.download.videoplayer.videodownloader.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageBoundsListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {

    }
}
