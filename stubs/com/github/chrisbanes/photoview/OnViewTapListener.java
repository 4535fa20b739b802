// Stand-in for PhotoView's OnViewTapListener (com.github.chrisbanes.photoview), which no registry
// serves: told of a tap anywhere on the view, with its position.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnViewTapListener {
    void onViewTap(ImageView view, float x, float y);
}
